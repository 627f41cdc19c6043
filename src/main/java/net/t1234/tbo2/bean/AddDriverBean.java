package net.t1234.tbo2.bean;

import java.util.List;

/**
 * Reply to saving a driver. Only the size of data is read: a non-empty list means the driver was stored.
 */
public class AddDriverBean {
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
    }
}
