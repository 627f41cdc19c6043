/*
 * Models a two-level reply: data is a list of outlets, each with place, city, address and
 * coordinates, plus its own list of goods rows. Iteration needs a null check at both levels,
 * because any unfilled list field stays null.
 */
package net.t1234.tbo2.bean;

import java.util.List;

/**
 * The outlets a distributor is to deliver to, with their goods.
 */
public class VegetableSendListBean {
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
        private String placeName;
        private String cityName;
        private String address;
        /**
         * longitude and latitude are Strings, so code that needs numbers must parse them and
         * handle a null or non-numeric value.
         */
        private String longitude;
        private String latitude;
        private List<ListBean> list;

        public String getPlaceName() {
            return placeName;
        }

        public String getCityName() {
            return cityName;
        }

        public String getAddress() {
            return address;
        }

        public String getLongitude() {
            return longitude;
        }

        public String getLatitude() {
            return latitude;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private String code;
            private String name;
            private String unit;
            private int specifications;
            private double number;
            /**
             * status sits on each goods row, not on the outlet, so one outlet can hold rows with
             * different statuses.
             */
            private int status;

            public String getCode() {
                return code;
            }

            public String getName() {
                return name;
            }

            public String getUnit() {
                return unit;
            }

            public int getSpecifications() {
                return specifications;
            }

            public double getNumber() {
                return number;
            }

            public int getStatus() {
                return status;
            }
        }
    }
}
