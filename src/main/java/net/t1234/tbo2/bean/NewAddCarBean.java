package net.t1234.tbo2.bean;

import java.util.List;

/**
 * Reply to saving a vehicle; the first entry names the driver it was given.
 */
public class NewAddCarBean {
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
        private String driverName;

        public String getDriverName() {
            return driverName;
        }
    }
}
