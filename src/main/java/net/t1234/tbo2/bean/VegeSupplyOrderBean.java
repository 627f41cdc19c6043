/*
 * Carries a page of cabinet restockings: DataInfo holds a length and a list of DataBean entries.
 * Each entry has the place, its position text, the open time, a delivery amount and lines of
 * VegeChooseSupplyBean's EquSupplyDetailList type, the same type VegeSupplyDetialBean uses. Every
 * field is read-only.
 */
package net.t1234.tbo2.bean;

import java.util.List;

/**
 * A page of cabinet restockings.
 */
public class VegeSupplyOrderBean {
    private int respCode;
    private String respDescription;
    private DataInfo data;

    public int getRespCode() {
        return respCode;
    }

    public String getRespDescription() {
        return respDescription;
    }

    public DataInfo getData() {
        return data;
    }

    public static class DataInfo {
        /**
         * length is stored, not counted from list.
         */
        private int length;
        private List<DataBean> list;

        public int getLength() {
            return length;
        }

        public List<DataBean> getList() {
            return list;
        }

        public static class DataBean {
            private String placeName;
            private String placePosition;
            private String openTime;
            /**
             * deliveryAmount is kept as given and is not summed from equSupplyDetailList here.
             */
            private double deliveryAmount;
            private List<VegeChooseSupplyBean.DataBean.EquSupplyRecord.EquSupplyDetailList> equSupplyDetailList;

            public String getPlaceName() {
                return placeName;
            }

            public String getPlacePosition() {
                return placePosition;
            }

            public String getOpenTime() {
                return openTime;
            }

            public double getDeliveryAmount() {
                return deliveryAmount;
            }

            public List<VegeChooseSupplyBean.DataBean.EquSupplyRecord.EquSupplyDetailList> getEquSupplyDetailList() {
                return equSupplyDetailList;
            }
        }
    }
}
