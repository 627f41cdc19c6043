/*
 * Carries a response code, a description and a flat list of outlets, each an id with a place name.
 */
package net.t1234.tbo2.bean;

import java.util.List;

/**
 * The retailer's outlets (网点).
 */
public class VegetableDotsBean {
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

    /**
     * DataBean has setters as well as getters, so an entry can be built or changed in code, not
     * only read from a reply.
     */
    public static class DataBean {
        private int id;
        private String placeName;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getPlaceName() {
            return placeName;
        }

        public void setPlaceName(String placeName) {
            this.placeName = placeName;
        }
    }
}
