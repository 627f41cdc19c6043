package net.t1234.tbo2.bean;

import java.util.List;

/**
 * Answer of ordering fan coupons for customers (/api/user/ticket/add.json): the order number, the cash to pay
 * and the coupons it buys.
 */
public class PayOrderBean {
    private int respCode;
    private String respDescription;
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String orderNo;
        private double cashAmount;
        private double ticketAmount;

        public String getOrderNo() {
            return orderNo;
        }

        public double getCashAmount() {
            return cashAmount;
        }

        public double getTicketAmount() {
            return ticketAmount;
        }
    }
}
