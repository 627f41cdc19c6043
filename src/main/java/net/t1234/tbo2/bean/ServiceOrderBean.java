/*
 * Holds a description and a list of order entries with an order number, an amount, and create and
 * modify times. There is no respCode, so success cannot be read from a code here.
 */
package net.t1234.tbo2.bean;

import java.util.List;

public class ServiceOrderBean {
    private String respDescription;
    private List<DataBean> data;

    public String getRespDescription() {
        return respDescription;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String orderNo;
        /**
         * amount is a long, unlike the double amounts in the other replies, so it cannot hold a
         * fractional value.
         */
        private long amount;
        /**
         * Both times are strings returned as stored, so parse them before comparing.
         */
        private String createTime;
        private String modifyTime;

        public String getOrderNo() {
            return orderNo;
        }

        public long getAmount() {
            return amount;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getModifyTime() {
            return modifyTime;
        }
    }
}
