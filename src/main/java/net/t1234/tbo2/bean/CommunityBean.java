/*
 * Pairs a reply code and description with a list of places, each a code and display-name pair of
 * strings.
 */
package net.t1234.tbo2.bean;

import java.util.List;

/**
 * The communities (小区) of a district where goods can be delivered.
 */
public class CommunityBean {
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
         * Kept as a String, so a code with leading zeros such as "0012" stays intact.
         */
        private String placeCode;
        private String placeName;

        public String getPlaceCode() {
            return placeCode;
        }

        public String getPlaceName() {
            return placeName;
        }
    }
}
