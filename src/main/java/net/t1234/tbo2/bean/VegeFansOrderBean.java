/*
 * Wraps a reply status and a list of DataBean lines; every field is returned exactly as stored,
 * with no checks or conversions.
 */
package net.t1234.tbo2.bean;

import java.util.List;

/**
 * A page of vegetable fan-coupon movements (/ticket/query/balance/ticketFlowBy{User,Business}): order number,
 * time, the other side (business or user), the accounts that paid and received, the summary and the signed
 * amount.
 */
public class VegeFansOrderBean {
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
        private String orderNo;
        /**
         * createTime is a String here, not a number, so ordering lines by time needs parsing
         * first.
         */
        private String createTime;
        /**
         * businessName and userName are separate fields and either may be null, so a view showing
         * the other side checks which one is set.
         */
        private String businessName;
        private String userName;
        private String payMobile;
        private String receiveMobile;
        private String summary;
        /**
         * orderAmt is a double, and an unset one reads as 0.0, the same as a real zero amount.
         */
        private double orderAmt;

        public String getOrderNo() {
            return orderNo;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getBusinessName() {
            return businessName;
        }

        public String getUserName() {
            return userName;
        }

        public String getPayMobile() {
            return payMobile;
        }

        public String getReceiveMobile() {
            return receiveMobile;
        }

        public String getSummary() {
            return summary;
        }

        public double getOrderAmt() {
            return orderAmt;
        }
    }
}
