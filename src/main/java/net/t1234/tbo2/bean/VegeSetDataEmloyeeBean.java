/*
 * Carries a page of shelf goods, with their pricing, for the cabinets an employee looks after.
 * DataInfo holds a length and the list of DataBean rows. Each row mixes placement data that cannot
 * be changed here (ids, shelf, cabinet, place, temperature, specifications, rate) with naming and
 * pricing fields that have setters. A caller can therefore edit a row's names, unit, prices and
 * special offer in place before using it again.
 */
package net.t1234.tbo2.bean;

import java.util.List;

/**
 * A page of the goods on the shelves of the cabinets an employee looks after, with their prices.
 */
public class VegeSetDataEmloyeeBean {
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
         * length is a stored value and is not counted from list.
         */
        private int length;
        private List<DataBean> list;

        public int getLength() {
            return length;
        }

        public List<DataBean> getList() {
            return list;
        }

        /**
         * Ten of the nineteen fields have setters: code, name, goodsName, typeName, unit,
         * minPrice, showPrice, special, specialPrice and specialNumber. The other nine can only be
         * read, so the setters cannot change id, goodsId or where the row is placed.
         */
        public static class DataBean {
            private int id;
            private int goodsId;
            private String code;
            private String name;
            private String goodsName;
            private String typeName;
            private String unit;
            private int specifications;
            private String commName;
            private int shelfNum;
            private String equCode;
            private String placeName;
            private String temperature;
            /**
             * minPrice and showPrice are independent fields, and nothing here checks that
             * showPrice stays at or above minPrice. For example, setShowPrice(2.0) is accepted
             * even when minPrice is 3.0.
             */
            private double minPrice;
            private double showPrice;
            /**
             * rate has no setter, so changing prices through the setters leaves it as received
             * rather than recomputing it.
             */
            private double rate;
            /**
             * special is an int with specialPrice and specialNumber beside it. setSpecial neither
             * clears nor checks the other two, so the caller has to set all three together.
             */
            private int special;
            private double specialPrice;
            private double specialNumber;

            public int getId() {
                return id;
            }

            public int getGoodsId() {
                return goodsId;
            }

            public String getCode() {
                return code;
            }

            public void setCode(String code) {
                this.code = code;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getGoodsName() {
                return goodsName;
            }

            public void setGoodsName(String goodsName) {
                this.goodsName = goodsName;
            }

            public String getTypeName() {
                return typeName;
            }

            public void setTypeName(String typeName) {
                this.typeName = typeName;
            }

            public String getUnit() {
                return unit;
            }

            public void setUnit(String unit) {
                this.unit = unit;
            }

            public int getSpecifications() {
                return specifications;
            }

            public String getCommName() {
                return commName;
            }

            public int getShelfNum() {
                return shelfNum;
            }

            public String getEquCode() {
                return equCode;
            }

            public String getPlaceName() {
                return placeName;
            }

            public String getTemperature() {
                return temperature;
            }

            public double getMinPrice() {
                return minPrice;
            }

            public void setMinPrice(double minPrice) {
                this.minPrice = minPrice;
            }

            public double getShowPrice() {
                return showPrice;
            }

            public void setShowPrice(double showPrice) {
                this.showPrice = showPrice;
            }

            public double getRate() {
                return rate;
            }

            public int getSpecial() {
                return special;
            }

            public void setSpecial(int special) {
                this.special = special;
            }

            public double getSpecialPrice() {
                return specialPrice;
            }

            public void setSpecialPrice(double specialPrice) {
                this.specialPrice = specialPrice;
            }

            public double getSpecialNumber() {
                return specialNumber;
            }

            public void setSpecialNumber(double specialNumber) {
                this.specialNumber = specialNumber;
            }
        }
    }
}
