/*
 * Lists cabinet shelf entries as read-only data: each DataBean ties a shelf number and cabinet
 * code to a goods code and names, plus the place name and a temperature string. data is a list
 * directly, with no page length or total, so the whole answer arrives at once.
 */
package net.t1234.tbo2.bean;

import java.util.List;

/**
 * The goods placed on a cabinet's shelves.
 */
public class VegeSetDataBean {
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
        private String code;
        /**
         * goodsName and commName are two separate names kept side by side, and nothing here
         * chooses between them.
         */
        private String goodsName;
        private String commName;
        private int shelfNum;
        private String equCode;
        private String placeName;
        private String temperature;

        public int getId() {
            return id;
        }

        public String getCode() {
            return code;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public String getCommName() {
            return commName;
        }

        public int getShelfNum() {
            return shelfNum;
        }

        public String getEquCode() {
            return equCode;
        }

        public String getPlaceName() {
            return placeName;
        }

        public String getTemperature() {
            return temperature;
        }
    }
}
