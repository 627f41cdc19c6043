/*
 * Pairs a reply code and description with one data object holding the order number as a string and
 * the amount as a double.
 */
package net.t1234.tbo2.bean;

/**
 * The answer to adopting (buying) a cow: the order number.
 */
public class CowBuyBean {
    private int respCode;
    private String respDescription;
    private DataBean data;

    public int getRespCode() {
        return respCode;
    }

    public String getRespDescription() {
        return respDescription;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String orderNo;
        /**
         * orderNo stays null and amount stays 0.0 when the data fields were never filled, since no
         * constructor sets them.
         */
        private double amount;

        public String getOrderNo() {
            return orderNo;
        }

        public double getAmount() {
            return amount;
        }
    }
}
