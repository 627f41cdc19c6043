/*
 * Holds a reply code, a description and a list of rows, each a name and unit with two double
 * prices. Because the prices are doubles, sums of them carry binary rounding: for example 0.1 +
 * 0.2 gives 0.30000000000000004.
 */
package net.t1234.tbo2.bean;

import java.util.List;

/**
 * Vegetable promos for the home page: name, unit and prices.
 */
public class HomeVegetableBean {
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
        private String name;
        private String unit;
        private double showPrice;
        /**
         * Kept beside showPrice, with no rule here on which one is shown or that one is lower.
         */
        private double specialShowPrice;

        public String getName() {
            return name;
        }

        public String getUnit() {
            return unit;
        }

        public double getShowPrice() {
            return showPrice;
        }

        public double getSpecialShowPrice() {
            return specialShowPrice;
        }
    }
}
