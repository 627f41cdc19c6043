/*
 * Has the same paged shape as the history list: the envelope, then DatainfoBean with a length and
 * rows, then one row per product with code, name, unit, spec, weight, price and image strings. No
 * setters or constructors exist.
 */
package net.t1234.tbo2.bean;

import java.util.List;

/**
 * A page of the goods a retailer sells in the online shop.
 */
public class BuyGoodsOnlineListBean {
    private int respCode;
    private String respDescription;
    private DatainfoBean data;

    public int getRespCode() {
        return respCode;
    }

    public String getRespDescription() {
        return respDescription;
    }

    public DatainfoBean getData() {
        return data;
    }

    public static class DatainfoBean {
        /**
         * Separate from list and not checked against list.size() here.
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
            private String code;
            private String name;
            private String unit;
            private int specifications;
            /**
             * weight and price are independent doubles, and no product of them is derived here, so
             * a total such as 2.5 × 4.0 = 10.0 is left to the caller.
             */
            private double weight;
            private double price;
            private String prefix;
            private String photo;

            public String getCode() {
                return code;
            }

            public String getName() {
                return name;
            }

            public String getUnit() {
                return unit;
            }

            public int getSpecifications() {
                return specifications;
            }

            public double getWeight() {
                return weight;
            }

            public double getPrice() {
                return price;
            }

            public String getPrefix() {
                return prefix;
            }

            public String getPhoto() {
                return photo;
            }
        }
    }
}
