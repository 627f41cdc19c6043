/*
 * Holds a reply with a status code, a description and a list of entries, each an int dotId with a
 * place name.
 */
package net.t1234.tbo2.bean;

import java.util.List;

/**
 * The outlets a distributor has delivered to.
 */
public class SentDotsBean {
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
        /**
         * dotId is an int here but a string in SelectWebsiteListBean. Convert one side before
         * matching entries of the two lists.
         */
        private int dotId;
        private String placeName;

        public int getDotId() {
            return dotId;
        }

        public String getPlaceName() {
            return placeName;
        }
    }
}
