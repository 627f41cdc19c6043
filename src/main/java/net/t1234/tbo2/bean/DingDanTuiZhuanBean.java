package net.t1234.tbo2.bean;

import java.util.List;

/**
 * Reply to rolling over or refunding an order balance; the first entry says whether it worked.
 */
public class DingDanTuiZhuanBean {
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
        private boolean returnStatus;

        public boolean isReturnStatus() {
            return returnStatus;
        }
    }
}
