/*
 * The reply is respCode and respDescription around a DataBean whose list holds one ListBean per
 * offer on this page. Each ListBean carries a subset of PinTuanInfoBean.DataBean's fields: id and
 * code, name, picture parts, the deliver city, price with its unit2, the progress percentage and
 * the closing date. All members are read-only, and absent strings are null.
 */
package net.t1234.tbo2.bean;

import java.util.List;

/**
 * One page of group-buy offers of a type (/assemble/list).
 */
public class PinTuanListBean {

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
         * Null if data carries no list, so an empty page is not always an empty list.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        /**
         * An offer; the picture is prefix + photo, percentage how far it is towards its target.
         */
        public static class ListBean {

            private int id;
            private String code;
            private String name;
            private String prefix;
            private String photo;
            private String deliverCity;
            private double price;
            private String unit2;
            /**
             * An int, so fractions are lost; for example 45 means 45 percent, and an absent value
             * reads 0.
             */
            private int percentage;
            private String closingDate;

            public int getId() {
                return id;
            }

            public String getCode() {
                return code;
            }

            public String getName() {
                return name;
            }

            public String getPrefix() {
                return prefix;
            }

            public String getPhoto() {
                return photo;
            }

            public String getDeliverCity() {
                return deliverCity;
            }

            public double getPrice() {
                return price;
            }

            public String getUnit2() {
                return unit2;
            }

            public int getPercentage() {
                return percentage;
            }

            public String getClosingDate() {
                return closingDate;
            }
        }
    }
}
