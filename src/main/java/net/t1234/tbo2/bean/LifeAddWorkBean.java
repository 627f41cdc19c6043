package net.t1234.tbo2.bean;

import java.util.List;

/**
 * Reply to adding employees to a shop (/api/life/worker/add). Only whether data is there is read.
 */
public class LifeAddWorkBean {
    private int respCode;
    private String respDescription;
    private List<Object> data;

    public int getRespCode() {
        return respCode;
    }

    public String getRespDescription() {
        return respDescription;
    }

    public List<Object> getData() {
        return data;
    }
}
