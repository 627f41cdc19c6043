package net.t1234.tbo2.bean;

import java.util.List;

/**
 * Answer of ordering a merchant's fan coupons for myself (/api/user/ticket/addSelf.json): the order number,
 * the cash to pay and the coupons it buys.
 */
public class Onlinepay {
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
