/*
 * Wraps a reply whose data is a flat list of goods entries, each with an id, code, name, unit,
 * specification and several price figures. Fields are only read through getters and none is
 * assigned here, so missing values stay 0, 0.0 or null.
 */
package net.t1234.tbo2.bean;

import java.util.List;

/**
 * The goods of one type that can be put on a shelf, with their prices.
 */
public class VegetableGoodsBean {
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
        private String unit;
        /**
         * specifications is a double here, whereas several sibling beans hold it as an int, so
         * copying it into those needs an explicit cast.
         */
        private double specifications;
        private double minPrice;
        private double showPrice;
        private double rate;
        /**
         * special is an int paired with specialPrice and specialNumber; this class does not
         * require the two to be filled only when special is nonzero.
         */
        private int special;
        private double specialPrice;
        private double specialNumber;

        public int getId() {
            return id;
        }

        public String getCode() {
            return code;
        }

        public String getName() {
            return name;
        }

        public String getUnit() {
            return unit;
        }

        public double getSpecifications() {
            return specifications;
        }

        public double getMinPrice() {
            return minPrice;
        }

        public double getShowPrice() {
            return showPrice;
        }

        public double getRate() {
            return rate;
        }

        public int getSpecial() {
            return special;
        }

        public double getSpecialPrice() {
            return specialPrice;
        }

        public double getSpecialNumber() {
            return specialNumber;
        }
    }
}
