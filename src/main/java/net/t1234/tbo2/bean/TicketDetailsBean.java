/*
 * Holds a reply with a list of movement entries. respCode and respDescription have no getters, so
 * only data can be read from outside.
 */
package net.t1234.tbo2.bean;

import java.util.List;

/**
 * One holder's coupon movements (/api/station/ticket/detail/list.json by mobile): name, summary, amount, time.
 */
public class TicketDetailsBean {
    private int respCode;
    private String respDescription;
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String userName;
        private String summary;
        /**
         * amount is a double, so round it before showing it as money.
         */
        private double amount;
        /**
         * time is a string returned as stored, so parse it before sorting or comparing.
         */
        private String time;

        public String getUserName() {
            return userName;
        }

        public String getSummary() {
            return summary;
        }

        public double getAmount() {
            return amount;
        }

        public String getTime() {
            return time;
        }
    }
}
