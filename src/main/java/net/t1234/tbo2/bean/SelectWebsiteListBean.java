/*
 * Holds a reply whose list entries each have a string dotId, a place name and an int isSelect.
 * Only isSelect has a setter, so an entry's selection can be changed in place while the rest stays
 * fixed.
 */
package net.t1234.tbo2.bean;

import java.util.List;

/**
 * The outlets (网点) a user can choose, with whether each is chosen.
 */
public class SelectWebsiteListBean {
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
        private String dotId;
        private String placeName;
        /**
         * isSelect is an int, not a boolean, and the setter accepts any int. Keep to the values
         * the list arrives with.
         */
        private int isSelect;

        public String getDotId() {
            return dotId;
        }

        public String getPlaceName() {
            return placeName;
        }

        public int getIsSelect() {
            return isSelect;
        }

        public void setIsSelect(int isSelect) {
            this.isSelect = isSelect;
        }
    }
}
