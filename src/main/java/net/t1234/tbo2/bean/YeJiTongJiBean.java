/*
 * Holds a parsed sales-statistics reply: respCode and respDescription beside a list of data
 * groups. Each group carries a label list, a matching value list and named rows of three figures,
 * all read only through getters.
 */
package net.t1234.tbo2.bean;

import java.util.List;

/**
 * Answer of /api/statis/sales.json: the chart (x labels and their values) and the sales rows per
 * person in gasoline, diesel and fuel oil.
 */
public class YeJiTongJiBean {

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

        /**
         * Nothing ties the size of this list to seriesData, so a reader that pairs them by index
         * must check both sizes; a shorter seriesData would throw IndexOutOfBoundsException.
         */
        private List<String> xaxisData;
        /**
         * Elements are boxed Double, so a null entry throws NullPointerException when unboxed to
         * double.
         */
        private List<Double> seriesData;
        private List<SalesBean> sales;

        public List<String> getXaxisData() {
            return xaxisData;
        }

        public List<Double> getSeriesData() {
            return seriesData;
        }

        public List<SalesBean> getSales() {
            return sales;
        }

        public static class SalesBean {

            private String name;
            private double gasoline;
            private double dieseloil;
            private double fueloil;

            public String getName() {
                return name;
            }

            public double getGasoline() {
                return gasoline;
            }

            public double getDieseloil() {
                return dieseloil;
            }

            public double getFueloil() {
                return fueloil;
            }
        }
    }
}
