/*
 * Wraps a reply status and a list of lines, each with a summary, a double amount and a createTime.
 */
package net.t1234.tbo2.bean;

import java.util.List;

/**
 * My 惠元券 (account) statement lines (/finance/account/statement).
 */
public class VegeFansHyqOrderBean {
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
        private String summary;
        private double amount;
        /**
         * Unlike the String time fields of other replies, createTime here is a long, so it can be
         * compared and sorted directly; when unset it reads as 0.
         */
        private long createTime;

        public String getSummary() {
            return summary;
        }

        public double getAmount() {
            return amount;
        }

        public long getCreateTime() {
            return createTime;
        }
    }
}
