/*
 * Pairs the usual reply code and description with a single summary object instead of a list.
 */
package net.t1234.tbo2.bean;

/**
 * A retailer's fan-coupon totals over its outlets (/vege/equ/query/retail/collect).
 */
public class BusinessFsqBean {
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
        private int dots;   //网点数
        private int customers;   //客户数
        /**
         * Held as a double, so a sum such as 0.1 + 0.2 comes back as 0.30000000000000004 rather
         * than exactly 0.3.
         */
        private double totalBalance;   //总金额

        public int getDots() {
            return dots;
        }

        public int getCustomers() {
            return customers;
        }

        public double getTotalBalance() {
            return totalBalance;
        }
    }
}
