/*
 * Holds a reply whose list pairs each reason's display name with an int val.
 */
package net.t1234.tbo2.bean;

import java.util.List;

public class RefundReasonBean {
    // the refund reasons to choose from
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
        private String name;
        /**
         * val is stored apart from the entry's position in the list, so an entry's index need not
         * equal its val.
         */
        private int val;

        public String getName() {
            return name;
        }

        public int getVal() {
            return val;
        }
    }
}
