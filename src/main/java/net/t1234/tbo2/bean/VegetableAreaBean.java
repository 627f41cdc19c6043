/*
 * Lists served areas as read-only rows, each with an area id, province, city and borough codes and
 * an int status. data is a bare list with no paging fields.
 */
package net.t1234.tbo2.bean;

import java.util.List;

/**
 * The areas a distributor serves, with their state.
 */
public class VegetableAreaBean {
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
        private String areaId;
        /**
         * The codes are Strings, so any leading zeros are kept exactly as received; an int field
         * would drop them.
         */
        private String provinceCode;
        private String cityCode;
        private String boroughCode;
        private int status;

        public String getAreaId() {
            return areaId;
        }

        public String getProvinceCode() {
            return provinceCode;
        }

        public String getCityCode() {
            return cityCode;
        }

        public String getBoroughCode() {
            return boroughCode;
        }

        public int getStatus() {
            return status;
        }
    }
}
