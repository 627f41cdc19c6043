/*
 * Wraps a response whose data list holds bulk order rows, each with an order number, provider,
 * goods, price, quantity and the user's city. The outer fields report the result and the list
 * carries the rows; every value is read-only.
 */
package net.t1234.tbo2.oilcity.bean;

import java.util.List;

/**
 * The bulk (趸交) basket orders: one row per ordered oil, grouped by provider on screen.
 */
public class DaZongDingdanItemBean {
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
        private String orderNo;
        /**
         * providerId is a String here, unlike the int provider ids in other beans such as
         * CaigouYuxuanItemBean, so comparing the two needs a conversion.
         */
        private String providerId;
        private String providerName;
        private String goodName;
        private String spec;
        private String model;
        private double price;
        private double quantity;
        private String userCity;

        public String getOrderNo() {
            return orderNo;
        }

        public String getProviderId() {
            return providerId;
        }

        public String getProviderName() {
            return providerName;
        }

        public String getGoodName() {
            return goodName;
        }

        public String getSpec() {
            return spec;
        }

        public String getModel() {
            return model;
        }

        public double getPrice() {
            return price;
        }

        public double getQuantity() {
            return quantity;
        }

        public String getUserCity() {
            return userCity;
        }
    }
}
