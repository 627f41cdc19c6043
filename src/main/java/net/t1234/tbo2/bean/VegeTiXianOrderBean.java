/*
 * Holds withdrawal records as a plain list of DataBean entries, each with a status code, an amount
 * and a time string. Unlike the paged beans it has no length or total, so the list is all a caller
 * gets for a page.
 */
package net.t1234.tbo2.bean;

import java.util.List;

/**
 * My withdrawal records, a page at a time (/finance/account/withdraw/list).
 */
public class VegeTiXianOrderBean {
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
        private int status;   //0 提现中 1 成功 2 失败 3 关闭
        private double amount;
        /**
         * time is a String, and parsing it is left to the caller.
         */
        private String time;

        public int getStatus() {
            return status;
        }

        public double getAmount() {
            return amount;
        }

        public String getTime() {
            return time;
        }
    }
}
