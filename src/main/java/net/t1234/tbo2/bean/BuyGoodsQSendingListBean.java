/*
 * Pairs a reply code and description with a flat list of rows. Each row has the same fields as an
 * unquoted request, plus a purchase price and a purchase amount.
 */
package net.t1234.tbo2.bean;

import java.util.List;

/**
 * The retailer's stock orders on their way, to sign for or return.
 */
public class BuyGoodsQSendingListBean {
    private int respCode;
    private String respDescription;
    /**
     * Stays null unless filled, because no setter exists.
     */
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
         * Row key as an int, kept separate from the string goods code.
         */
        private int id;
        private String code;
        private String name;
        private String unit;
        private int specifications;
        private double number;
        private double purchasePrice;
        /**
         * Stored rather than derived, so nothing here checks that it equals number ×
         * purchasePrice, for example 3 × 2.5 = 7.5.
         */
        private double purchaseAmt;

        public int getId() {
            return id;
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

        public double getPurchasePrice() {
            return purchasePrice;
        }

        public double getPurchaseAmt() {
            return purchaseAmt;
        }
    }
}
