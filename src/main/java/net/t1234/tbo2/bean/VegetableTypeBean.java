/*
 * Wraps a response code, a description and a list of name and val pairs; each DataBean can also be
 * filled through setters.
 */
package net.t1234.tbo2.bean;

import java.util.List;

public class VegetableTypeBean {
    // a list of type/dictionary entries: name and value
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
         * val is an int and name a String, so a lookup by value compares ints, not text.
         */
        private int val;

        public String getName() {
            return name;
        }

        /**
         * These setters let an entry be created or changed in code rather than only read from a
         * reply.
         */
        public void setName(String name) {
            this.name = name;
        }

        public int getVal() {
            return val;
        }

        public void setVal(int val) {
            this.val = val;
        }
    }
}
