/*
 * Holds a reply whose data is a single DataBean of totals rather than a list; if data is missing,
 * getData returns null.
 */
package net.t1234.tbo2.bean;

/**
 * A distributor's summary: outlets, varieties, weight and amounts.
 */
public class VegetableSummaryBean {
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
        /**
         * outlets and varieties are ints, while number, amt and maoamt are doubles; the same kinds
         * of figures are Strings in VegetableShopListBean.
         */
        private int outlets;
        private int varieties;
        private double number;
        private double amt;
        private double maoamt;

        public int getOutlets() {
            return outlets;
        }

        public int getVarieties() {
            return varieties;
        }

        public double getNumber() {
            return number;
        }

        public double getAmt() {
            return amt;
        }

        public double getMaoamt() {
            return maoamt;
        }
    }
}
