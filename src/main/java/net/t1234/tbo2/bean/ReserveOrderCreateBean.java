package net.t1234.tbo2.bean;

import java.util.List;

/**
 * Reply to creating a bulk (lock-price) reserve; the first entry says whether it was created.
 */
public class ReserveOrderCreateBean {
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
