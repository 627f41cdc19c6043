/*
 * Carries a response code, a description and a flat data list of rows; the list sits directly in
 * data, with no wrapper object holding a nested list.
 */
package net.t1234.tbo2.bean;

import java.util.List;

/**
 * Vegetable totals per place: the name, number and amount, as text.
 */
public class VegetableStatisticListBean {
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
        private String placeName;
        /**
         * number and amt are Strings, so callers have to parse them before arithmetic and allow
         * for null.
         */
        private String number;
        private String amt;

        public String getPlaceName() {
            return placeName;
        }

        public String getNumber() {
            return number;
        }

        public String getAmt() {
            return amt;
        }
    }
}
