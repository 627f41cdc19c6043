/*
 * Holds a reply whose data wraps a list of per-outlet rows, each a place name with three totals.
 * All four row fields are Strings, so the totals arrive as text and need parsing before any sum or
 * comparison.
 */
package net.t1234.tbo2.bean;

import java.util.List;

/**
 * A distributor's totals per outlet.
 */
public class VegetableShopListBean {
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
            private String placeName;
            /**
             * number, maoamt and amt are text here, unlike the double number, amt and maoamt in
             * VegetableSummaryBean, so moving values between the two beans needs parsing.
             */
            private String number;
            private String maoamt;
            private String amt;

            public String getPlaceName() {
                return placeName;
            }

            public String getNumber() {
                return number;
            }

            public String getMaoamt() {
                return maoamt;
            }

            public String getAmt() {
                return amt;
            }
        }
    }
}
