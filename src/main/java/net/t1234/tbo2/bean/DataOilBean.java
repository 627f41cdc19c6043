/*
 * Pairs a reply code and description with a list of quote rows in which every field is a string,
 * including the numeric ones.
 */
package net.t1234.tbo2.bean;

import java.util.List;

/**
 * Oil quotes for the home page: name, last price, change and change rate per row.
 */
public class DataOilBean {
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
        private String name;
        /**
         * The time also stays as text, and no date parsing happens here.
         */
        private String time;
        /**
         * last, change and chg are Strings, so arithmetic needs parsing such as
         * Double.parseDouble("7.25"), which throws NumberFormatException on non-numeric text.
         */
        private String last;
        private String change;
        private String chg;

        public String getName() {
            return name;
        }

        public String getTime() {
            return time;
        }

        public String getLast() {
            return last;
        }

        public String getChange() {
            return change;
        }

        public String getChg() {
            return chg;
        }
    }
}
