/*
 * Region, province and city hierarchy inside a reply envelope. DataBean and both of its nested
 * levels implement Serializable, so one area can be written out and read back along with its
 * provinces and cities. The envelope does not implement it, so the data list is the part that can
 * be stored. The area level also has setters, so a tree can be changed after it is read.
 */
package net.t1234.tbo2.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AreaListBean {
    // the regions, their provinces and cities; LoginFragment keeps them (SpUtil) for the pickers
    private int respCode;
    private String respDescription;
    /**
     * Declared as ArrayList, which is itself Serializable, so the whole list can be written out as
     * one object together with its elements.
     */
    private ArrayList<DataBean> data;

    public int getRespCode() {
        return respCode;
    }

    public String getRespDescription() {
        return respDescription;
    }

    public ArrayList<DataBean> getData() {
        return data;
    }

    /**
     * Serializing an area walks its provinces and their cities, so every nested level must stay
     * Serializable or writing throws NotSerializableException.
     */
    public static class DataBean implements Serializable {
        private int areaId;
        private String areaName;
        private List<ProvinceListBean> provinceList;

        public int getAreaId() {
            return areaId;
        }

        public String getAreaName() {
            return areaName;
        }

        public void setAreaName(String areaName) {
            this.areaName = areaName;
        }

        /** The pickers show an area by its name. */
        @Override
        public String toString() {
            return areaName;
        }

        public List<ProvinceListBean> getProvinceList() {
            return provinceList;
        }

        public void setProvinceList(List<ProvinceListBean> provinceList) {
            this.provinceList = provinceList;
        }

        public static class ProvinceListBean implements Serializable {
            private String provinceName;
            /**
             * Boxed Integer, like cityCode, so a missing code stays null instead of 0; unboxing a
             * null code to int would throw NullPointerException.
             */
            private Integer provinceCode;
            private List<CityListBean> cityList;

            public String getProvinceName() {
                return provinceName;
            }

            public void setProvinceName(String provinceName) {
                this.provinceName = provinceName;
            }

            public Integer getProvinceCode() {
                return provinceCode;
            }

            public List<CityListBean> getCityList() {
                return cityList;
            }

            public static class CityListBean implements Serializable {
                private String cityName;
                private Integer cityCode;

                public String getCityName() {
                    return cityName;
                }

                public Integer getCityCode() {
                    return cityCode;
                }
            }
        }
    }
}
