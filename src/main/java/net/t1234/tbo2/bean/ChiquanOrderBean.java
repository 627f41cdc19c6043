/*
 * Pairs a reply code and description with a flat list of buyers, each with a user name, a mobile
 * string and a double amount.
 */
package net.t1234.tbo2.bean;

import java.util.List;

/**
 * A page of the fans who bought a merchant's coupons (吃券客户): name, mobile and amount.
 */
public class ChiquanOrderBean {
    private int respCode;
    private String respDescription;
    private List<DataBean> data;

    public int getRespCode() {
        return respCode;
    }

    public String getRespDescription() {
        return respDescription;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String userName;
        /**
         * Kept as a String, so a leading zero or plus sign stays as received.
         */
        private String mobile;
        private double amount;

        public String getUserName() {
            return userName;
        }

        public String getMobile() {
            return mobile;
        }

        public double getAmount() {
            return amount;
        }
    }
}
