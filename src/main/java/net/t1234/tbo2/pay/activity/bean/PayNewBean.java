package net.t1234.tbo2.pay.activity.bean;

import java.util.List;

/**
 * Reply to a payment at a station or shop: the consumption made. When cash and balance are both 0
 * nothing is left to pay by WeChat.
 */
public class PayNewBean {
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
        private String consumeNo;
        private String consumeTime;
        private double consumeCash;
        private double consumeBalance;
        private double consumeTicket;
        private double rebateTicket;

        public String getConsumeNo() {
            return consumeNo;
        }

        public String getConsumeTime() {
            return consumeTime;
        }

        public double getConsumeCash() {
            return consumeCash;
        }

        public double getConsumeBalance() {
            return consumeBalance;
        }

        public double getConsumeTicket() {
            return consumeTicket;
        }

        public double getRebateTicket() {
            return rebateTicket;
        }
    }
}
