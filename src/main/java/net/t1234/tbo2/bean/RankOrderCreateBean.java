package net.t1234.tbo2.bean;

import java.util.List;

/**
 * Reply to ordering a top placement: orderStatus 1 means it is already paid, otherwise priorityOrderNo is to be paid.
 */
public class RankOrderCreateBean {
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
        private int orderStatus;
        private String priorityOrderNo;

        public int getOrderStatus() {
            return orderStatus;
        }

        public String getPriorityOrderNo() {
            return priorityOrderNo;
        }
    }
}
