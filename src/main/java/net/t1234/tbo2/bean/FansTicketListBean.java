/*
 * Nested three levels deep: the reply envelope, a DataInfo holding a length and the list for the
 * page, and one DataBean per order. All values are read-only through getters.
 */
package net.t1234.tbo2.bean;

import java.util.List;

/**
 * A page of my vegetable fan-coupon orders (/vege/ticket/query/detail): the page's length and its orders, each
 * with number, time, business, amount, state (0 open, 1 done) and what it was (充值, 退款, …).
 */
public class FansTicketListBean {
    private int respCode;
    private String respDescription;
    private DataInfo data;

    public int getRespCode() {
        return respCode;
    }

    public String getRespDescription() {
        return respDescription;
    }

    public DataInfo getData() {
        return data;
    }

    public static class DataInfo {
        /**
         * Not tied to list.size(), and nothing here checks that the two agree.
         */
        private int length;
        private List<DataBean> list;

        public int getLength() {
            return length;
        }

        public List<DataBean> getList() {
            return list;
        }

        public static class DataBean {
            private String orderNo;
            private String createTime;
            private String businessName;
            /**
             * Holds the order kind as free text, not as a code.
             */
            private String describes;
            /**
             * A missing value reads as 0, the same as the code the class comment gives for open,
             * so absent and open cannot be told apart.
             */
            private int orderState;
            private double orderAmt;

            public String getOrderNo() {
                return orderNo;
            }

            public String getCreateTime() {
                return createTime;
            }

            public String getBusinessName() {
                return businessName;
            }

            public String getDescribes() {
                return describes;
            }

            public int getOrderState() {
                return orderState;
            }

            public double getOrderAmt() {
                return orderAmt;
            }
        }
    }
}
