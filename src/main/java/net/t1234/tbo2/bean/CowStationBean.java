/*
 * Pairs a reply code and description with a single data object holding the station id, a unit
 * price and three adoption counts.
 */
package net.t1234.tbo2.bean;

/**
 * The cow station of my community and my adoptions (/vege/cow/station).
 */
public class CowStationBean {
    private int respCode;
    private String respDescription;
    /**
     * Null unless filled, so getData().getPrice() throws NullPointerException on a reply without
     * data.
     */
    private DataBean data;

    public int getRespCode() {
        return respCode;
    }

    public String getRespDescription() {
        return respDescription;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int stationId;
        private double price;   //奶牛单价
        /**
         * The three counts are stored separately and are never combined or checked against each
         * other in this class.
         */
        private int userAdopted;   //已认领
        private int userNotAdopted;   //小区可认领
        private int stationNotAdopted;   //站点可认领

        public int getStationId() {
            return stationId;
        }

        public double getPrice() {
            return price;
        }

        public int getUserAdopted() {
            return userAdopted;
        }

        public int getUserNotAdopted() {
            return userNotAdopted;
        }

        public int getStationNotAdopted() {
            return stationNotAdopted;
        }
    }
}
