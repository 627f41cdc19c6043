/*
 * Holds one online-shop order in full: its number, time, amount, the buyer's name, phone and
 * address, a status, and its goods lines. The lines reuse VegeOnlineOrderBean's Details type, so
 * the same line fields appear in both the list page and this detail answer.
 */
package net.t1234.tbo2.bean;

import java.util.List;

/**
 * One online-shop order with its address and goods.
 */
public class VegeOnlineOrderDetailsBean {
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
         * time is kept as a String, so any parsing or formatting is left to the caller.
         */
        private String time;
        private double orderAmt;
        private String name;
        private String phone;
        private String address;
        private int orderStatus;
        private List<VegeOnlineOrderBean.DataBean.ListBean.Details> details;

        public String getOrderNo() {
            return orderNo;
        }

        public String getTime() {
            return time;
        }

        public double getOrderAmt() {
            return orderAmt;
        }

        public String getName() {
            return name;
        }

        public String getPhone() {
            return phone;
        }

        public String getAddress() {
            return address;
        }

        public int getOrderStatus() {
            return orderStatus;
        }

        public List<VegeOnlineOrderBean.DataBean.ListBean.Details> getDetails() {
            return details;
        }
    }
}
