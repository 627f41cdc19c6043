/*
 * Pairs a reply code and description with a flat list of goods. Each item gives code, name, unit,
 * an integer specification, and prefix and photo strings, all read-only.
 */
package net.t1234.tbo2.bean;

import java.util.List;

/**
 * The goods a retailer can order from distributors.
 */
public class BuyGoodsListBean {
    private int respCode;
    private String respDescription;
    /**
     * Stays null until filled, so a missing list and an empty list are different states here.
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
        private String code;
        private String name;
        private String unit;
        private int specifications;
        /**
         * Both prefix and photo are returned exactly as stored, and this class does no joining or
         * checking.
         */
        private String prefix;
        private String photo;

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

        public String getPrefix() {
            return prefix;
        }

        public String getPhoto() {
            return photo;
        }
    }
}
