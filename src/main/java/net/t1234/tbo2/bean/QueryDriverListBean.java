/*
 * Holds a reply of a status code, a description and a list of driver entries. Each entry has an
 * int id plus a name, an ID number and a mobile as strings, and all of them can only be read from
 * outside.
 */
package net.t1234.tbo2.bean;

import java.util.List;

/**
 * Reply to the driver list of a carrier.
 */
public class QueryDriverListBean {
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
        private int id;
        private String name;
        /**
         * idNo is a string, so leading zeros and any letters in the number are kept.
         */
        private String idNo;
        private String mobile;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getIdNo() {
            return idNo;
        }

        public String getMobile() {
            return mobile;
        }
    }
}
