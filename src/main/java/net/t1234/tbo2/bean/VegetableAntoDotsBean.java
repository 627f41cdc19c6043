/*
 * Lists outlets as read-only rows, each with an id, a place name and an int autoReplenish flag.
 * data is a bare list with no paging fields.
 */
package net.t1234.tbo2.bean;

import java.util.List;

/**
 * The retailer's outlets, with whether each restocks itself (自动补货).
 */
public class VegetableAntoDotsBean {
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
        private String placeName;
        /**
         * autoReplenish has no setter, so it cannot be turned on or off through this object.
         */
        private int autoReplenish;

        public int getId() {
            return id;
        }

        public String getPlaceName() {
            return placeName;
        }

        public int getAutoReplenish() {
            return autoReplenish;
        }
    }
}
