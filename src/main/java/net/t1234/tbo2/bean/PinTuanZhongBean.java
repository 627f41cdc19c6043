/*
 * The reply is respCode and respDescription around a DataBean whose list has one ListBean per
 * offer. Each row gives the id and code, name, the seller minimum with two unit names, price and
 * spec, a logistics text, the target city and the closing date. Unlike PinTuanListBean's rows it
 * carries no picture parts, percentage or deliver city.
 */
package net.t1234.tbo2.bean;

import java.util.List;

/**
 * One page of the organiser's group buys on sale (/assemble/user/list).
 */
public class PinTuanZhongBean {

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
         * Null if data has no list.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {

            private int id;
            private String code;
            private String name;
            private int sellerMinLaunch;
            private String unit1;
            private String unit2;
            /**
             * A double; an absent price reads 0.0.
             */
            private double price;
            private String spec;
            /**
             * The key read here is logistics, whereas PinTuanInfoBean.DataBean uses logisticsMode.
             */
            private String logistics;
            private String appointCity;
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

            public int getSellerMinLaunch() {
                return sellerMinLaunch;
            }

            public String getUnit1() {
                return unit1;
            }

            public String getUnit2() {
                return unit2;
            }

            public double getPrice() {
                return price;
            }

            public String getSpec() {
                return spec;
            }

            public String getLogistics() {
                return logistics;
            }

            public String getAppointCity() {
                return appointCity;
            }

            public String getClosingDate() {
                return closingDate;
            }
        }
    }
}
