/*
 * Holds a reply whose data is a list of entries. Each entry carries a server prefix and three
 * picture strings, all read only through getters.
 */
package net.t1234.tbo2.bean;

import java.util.List;

/**
 * The three photos stored with my settlement account (/api/user/member/pics.json).
 */
public class QueryImageBean {
    private int respCode;
    private String respDescription;
    /**
     * data is a list, so a caller must pick an entry, after checking for null or an empty list,
     * before reading the photos.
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
        private String server;   //图片服务器前缀
        /**
         * pic1 to pic3 are returned exactly as stored. Nothing here joins them with server.
         */
        private String pic1;
        private String pic2;
        private String pic3;

        public String getServer() {
            return server;
        }

        public String getPic1() {
            return pic1;
        }

        public String getPic2() {
            return pic2;
        }

        public String getPic3() {
            return pic3;
        }
    }
}
