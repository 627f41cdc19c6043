/*
 * Holds a reply with a status code, a description and a list of product entries. Each entry has an
 * id, code, name, spec, model, depot, price and top flag, all read through getters.
 */
package net.t1234.tbo2.bean;

import java.util.List;

/**
 * Reply to the seller's product list on the top-placement screen; top is 1 for a product already pinned.
 */
public class QueryPriortyRankBean {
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
        private int id;
        private String code;
        private String name;
        private String spec;
        private String model;
        private String depot;
        /**
         * price is a double, so a sum of several prices can pick up binary rounding. Round it
         * before showing it as money.
         */
        private double price;
        /**
         * top is an int rather than a boolean. Test it against 1 as stated above, instead of
         * treating any non-zero value as pinned.
         */
        private int top;

        public int getId() {
            return id;
        }

        public String getCode() {
            return code;
        }

        public String getName() {
            return name;
        }

        public String getSpec() {
            return spec;
        }

        public String getModel() {
            return model;
        }

        public String getDepot() {
            return depot;
        }

        public double getPrice() {
            return price;
        }

        public int getTop() {
            return top;
        }
    }
}
