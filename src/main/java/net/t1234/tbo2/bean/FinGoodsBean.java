/*
 * Pairs a reply code and description with one product object holding an id, a name, label text, an
 * amount and a unit price.
 */
package net.t1234.tbo2.bean;

/**
 * The 囤油宝 product (/api/fin/goods/G0001).
 */
public class FinGoodsBean {
    private int respCode;
    private String respDescription;
    /**
     * Null when the reply had no data, so check it before calling getAmount().
     */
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
        private int id;
        private String name;   //产品名称
        private String label;  //金额说明
        /**
         * Both amount and price are stored as received, and this class derives nothing from them.
         */
        private double amount; //金额
        private double price;  //单价

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getLabel() {
            return label;
        }

        public double getAmount() {
            return amount;
        }

        public double getPrice() {
            return price;
        }
    }
}
