/*
 * Holds a status code, a description and one data object with a boolean result. result defaults to
 * false, and data is null until set, so check getData() before calling isResult().
 */
package net.t1234.tbo2.bean;

/**
 * Answer of a fan-coupon refund (/ticket/refund) or a withdrawal (/finance/account/withdraw).
 */
public class RefundBean {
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
        private boolean result;

        public boolean isResult() {
            return result;
        }
    }
}
