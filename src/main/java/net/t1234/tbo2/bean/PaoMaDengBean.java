/*
 * Envelope of respCode, respDescription and a list of DataBean rows, one per price entry. Every
 * row field, the price included, is a String, so any arithmetic or sorting needs parsing first; a
 * missing field is null.
 */
package net.t1234.tbo2.bean;

import java.util.List;

/**
 * Refinery prices for the running line: city, goods, spec, model and price.
 */
public class PaoMaDengBean {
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
        private String cityName;
        private String goodName;
        private String spec;
        private String model;
        /**
         * Held as text exactly as received; nothing here checks that it is numeric.
         */
        private String price;

        public String getCityName() {
            return cityName;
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

        public String getPrice() {
            return price;
        }
    }
}
