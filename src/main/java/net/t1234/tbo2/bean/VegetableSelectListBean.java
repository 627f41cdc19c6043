/*
 * Carries a response code, a description and a flat data list; every DataBean field is read-only
 * and left at its Java default when the reply omits it.
 */
package net.t1234.tbo2.bean;

import java.util.List;

/**
 * A distributor's offered vegetables: code, name, unit and spec, delivery price, outlets served, delivery time and quality.
 */
public class VegetableSelectListBean {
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
        private String code;
        private String name;
        private String unit;
        private int specifications;
        /**
         * number is a float here, narrower than the double used for quantities in sibling beans;
         * copying it into a double widens it, but the reverse needs a cast.
         */
        private float number;
        private double deliveryPrice;
        private int dotNumber;
        /**
         * time is plain text; nothing in this class parses it.
         */
        private String time;
        /**
         * quality is a String, the same type as quality in VegetableOfferInfoBean.
         */
        private String quality;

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

        public float getNumber() {
            return number;
        }

        public double getDeliveryPrice() {
            return deliveryPrice;
        }

        public int getDotNumber() {
            return dotNumber;
        }

        public String getTime() {
            return time;
        }

        public String getQuality() {
            return quality;
        }
    }
}
