/*
 * Wraps a reply whose data holds a single list of rows, each with goodName, goodTypeName and the
 * doubles number and amt. Fields are only read, so unfilled ones stay null or 0.0.
 */
package net.t1234.tbo2.bean;

import java.util.List;

/**
 * A shop's stock-in totals (进出汇总) per goods or type.
 */
public class VegetableShopJchzListBean {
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
            /**
             * goodName and goodTypeName are independent fields; nothing here requires both to be
             * present, so display code should allow either one to be null.
             */
            private String goodName;
            private String goodTypeName;
            private double number;
            private double amt;

            public String getGoodName() {
                return goodName;
            }

            public String getGoodTypeName() {
                return goodTypeName;
            }

            public double getNumber() {
                return number;
            }

            public double getAmt() {
                return amt;
            }
        }
    }
}
