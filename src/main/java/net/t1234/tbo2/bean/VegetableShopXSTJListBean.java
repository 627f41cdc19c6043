/*
 * Wraps a reply whose data holds a list of rows, each a name with a double weight and amount.
 * Fields are only read, so absent values default to null or 0.0.
 */
package net.t1234.tbo2.bean;

import java.util.List;

/**
 * A cabinet's sales totals (销售统计) per goods.
 */
public class VegetableShopXSTJListBean {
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
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private String name;
            /**
             * weight and amount are doubles, so sums over many rows can gather binary rounding
             * error; format them before display.
             */
            private double weight;
            private double amount;

            public String getName() {
                return name;
            }

            public double getWeight() {
                return weight;
            }

            public double getAmount() {
                return amount;
            }
        }
    }
}
