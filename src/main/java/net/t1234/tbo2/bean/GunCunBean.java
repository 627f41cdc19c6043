package net.t1234.tbo2.bean;

import java.util.List;

/**
 * Reply to the rolled-over balance query: the first entry holds the amount left from earlier reserves with this seller.
 */
public class GunCunBean {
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
        private double transferAmount;

        public double getTransferAmount() {
            return transferAmount;
        }
    }
}
