/*
 * Wraps a reply whose data holds an int length alongside a list of rows, each with a quoteId,
 * goods details, quantity, price, a final price, location codes, prefix and photo. No field is
 * assigned here, so values keep their Java defaults unless filled from outside.
 */
package net.t1234.tbo2.bean;

import java.util.List;

/**
 * The stock requests distributors can quote on, by type.
 */
public class VegetableOfferListBean {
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
        /**
         * length is read independently of list; no code here keeps it equal to list.size(), so
         * loops should be bounded by the list itself.
         */
        private int length;
        private List<ListBean> list;

        public int getLength() {
            return length;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private int quoteId;
            private String code;
            private String name;
            private String unit;
            private int specifications;
            private double number;
            private double price;
            /**
             * finalPrice is a String while price is a double, so it needs parsing before
             * arithmetic and stays null when absent.
             */
            private String finalPrice;
            /**
             * cityCode and boroughCode are Strings, matching the cityCode type in
             * VegetableOfferInfoBean.
             */
            private String cityCode;
            private String boroughCode;
            private String prefix;
            private String photo;

            public int getQuoteId() {
                return quoteId;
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

            public int getSpecifications() {
                return specifications;
            }

            public double getNumber() {
                return number;
            }

            public double getPrice() {
                return price;
            }

            public String getFinalPrice() {
                return finalPrice;
            }

            public String getCityCode() {
                return cityCode;
            }

            public String getBoroughCode() {
                return boroughCode;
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
