/*
 * Holds one cabinet restocking: the place name, cabinet code, an open time string and the
 * restocking lines. The lines reuse VegeChooseSupplyBean's nested EquSupplyDetailList type, so
 * this answer and VegeSupplyOrderBean share one line format. All fields are read-only.
 */
package net.t1234.tbo2.bean;

import java.util.List;

/**
 * One restocking of a cabinet: where, when and what was put in.
 */
public class VegeSupplyDetialBean {
    private int respCode;
    private String respDescription;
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
        private String placeName;
        private String equCode;
        /**
         * openTime is a String here, unlike the long field of the same name in VegeOrderBean.
         */
        private String openTime;
        private List<VegeChooseSupplyBean.DataBean.EquSupplyRecord.EquSupplyDetailList> equSupplyDetailList;

        public String getPlaceName() {
            return placeName;
        }

        public String getEquCode() {
            return equCode;
        }

        public String getOpenTime() {
            return openTime;
        }

        public List<VegeChooseSupplyBean.DataBean.EquSupplyRecord.EquSupplyDetailList> getEquSupplyDetailList() {
            return equSupplyDetailList;
        }
    }
}
