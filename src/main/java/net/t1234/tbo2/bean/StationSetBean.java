package net.t1234.tbo2.bean;

import java.util.List;

/**
 * Reply to changing a shop's or station's staff: returnStatus tells whether it was done.
 */
public class StationSetBean {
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
