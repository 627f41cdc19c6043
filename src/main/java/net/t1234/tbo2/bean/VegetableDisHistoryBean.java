/*
 * Holds a parsed reply: a response code and description plus a DataBean whose list carries one
 * ListBean per delivered goods line. No code here assigns any field, so each keeps its Java
 * default (0, 0.0 or null) unless it is set from outside, and getData or getList can return null
 * when the reply lacks them.
 */
package net.t1234.tbo2.bean;

import java.util.List;

/**
 * A page of a distributor's past deliveries to one outlet.
 */
public class VegetableDisHistoryBean {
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
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private String code;
            private String name;
            private String unit;
            /**
             * specifications is a whole number, while number, price and amt are doubles.
             */
            private int specifications;
            private double number;
            private double price;
            private double amt;
            /**
             * signingTime is kept as the received text; nothing here parses it into a date.
             */
            private String signingTime;
            /**
             * status is a raw int; no allowed values are defined in this class.
             */
            private int status;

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

            public double getAmt() {
                return amt;
            }

            public String getSigningTime() {
                return signingTime;
            }

            public int getStatus() {
                return status;
            }
        }
    }
}
