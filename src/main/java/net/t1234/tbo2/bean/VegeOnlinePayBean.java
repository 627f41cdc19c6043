/*
 * Returns what placing an online-shop order yields: the order number and amount inside DataBean,
 * behind the usual response code and description. The fields are read-only and default to null or
 * 0.0 when absent.
 */
package net.t1234.tbo2.bean;

/**
 * The answer to placing an online-shop order: its number and amount.
 */
public class VegeOnlinePayBean {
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
        private double orderAmt;

        public String getOrderNo() {
            return orderNo;
        }

        public double getOrderAmt() {
            return orderAmt;
        }
    }
}
