package net.t1234.tbo2.bean;

import java.util.List;

/**
 * Reply to confirming receipt: amount 0 means nothing is owed; otherwise feeNo is the difference to pay.
 */
public class TiHuoQianShouBean {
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
        private double amount;
        private String feeNo;

        public double getAmount() {
            return amount;
        }

        public String getFeeNo() {
            return feeNo;
        }
    }
}
