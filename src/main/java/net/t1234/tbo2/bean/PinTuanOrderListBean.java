/*
 * The reply is the respCode and respDescription envelope around a flat list of DataBean, one per
 * order, with no page wrapper unlike the offer lists. Each order gives a name and phone, the
 * quantity with its unit2, a status code, the community and address, the goods code, name and
 * spec, the amount and a time string.
 */
package net.t1234.tbo2.bean;

import java.util.List;

/**
 * The orders placed on the organiser's group buys, of one type (/assemble/order/list).
 */
public class PinTuanOrderListBean {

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

    /**
     * status 0 paid, 1 to be shipped, 2 signed for.
     */
    public static class DataBean {

        private String name;
        private String phone;
        private int number;
        private String unit2;
        /**
         * Values outside 0 to 2 are passed through unchanged; an absent status reads 0, the same
         * as paid.
         */
        private int status;
        private String community;
        private String address;
        private String goodsCode;
        private String goodsName;
        private String spec;
        /**
         * A double, so amounts are held approximately; a missing amount reads 0.0.
         */
        private double amount;
        private String time;

        public String getName() {
            return name;
        }

        public String getPhone() {
            return phone;
        }

        public int getNumber() {
            return number;
        }

        public String getUnit2() {
            return unit2;
        }

        public int getStatus() {
            return status;
        }

        public String getCommunity() {
            return community;
        }

        public String getAddress() {
            return address;
        }

        public String getGoodsCode() {
            return goodsCode;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public String getSpec() {
            return spec;
        }

        public double getAmount() {
            return amount;
        }

        public String getTime() {
            return time;
        }
    }
}
