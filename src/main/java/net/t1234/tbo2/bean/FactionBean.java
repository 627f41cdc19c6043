/*
 * Holds a reply code and a list of name/value string pairs, with no description field.
 */
package net.t1234.tbo2.bean;

import java.util.List;

/**
 * Enterprise classes for the credit picker: name shown, value sent.
 */
public class FactionBean {
    private int respCode;
    private List<DataBean> data;

    public int getRespCode() {
        return respCode;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String name;
        /**
         * The value is a String even when it looks numeric, so compare it with equals rather than
         * ==.
         */
        private String value;

        public String getName() {
            return name;
        }

        public String getValue() {
            return value;
        }
    }
}
