/*
 * Parses a reply with a code, a description and a list of groups, each holding a total fee and
 * per-month rows of amount, fee, order count and quantity. Every figure is a long, and the month
 * stays the String the server sent, with no parsing here.
 */
package net.t1234.tbo2.bean;

import java.util.List;

public class XinXiFeiBean {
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
        /**
         * Stored as sent; nothing here sums the rows' fee values, so no code ties this total to
         * them.
         */
        private long totalFee;
        private List<DatasBean> datas;

        public long getTotalFee() {
            return totalFee;
        }

        public List<DatasBean> getDatas() {
            return datas;
        }

        public static class DatasBean {
            private String month;
            private long amount;
            private long fee;
            private long orderCount;
            private long quantity;

            public String getMonth() {
                return month;
            }

            public long getAmount() {
                return amount;
            }

            public long getFee() {
                return fee;
            }

            public long getOrderCount() {
                return orderCount;
            }

            public long getQuantity() {
                return quantity;
            }
        }
    }
}
