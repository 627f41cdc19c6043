package net.t1234.tbo2.bean;

import net.t1234.tbo2.aajhf.bean.OpenDoorBean;

/**
 * Answer of /vege/equ/newOpen: the envelope with a single OpenDoorBean as data.
 */
public class OpenDoorResp {

    private int respCode;
    private String respDescription;
    private OpenDoorBean data;

    public int getRespCode() {
        return respCode;
    }

    public String getRespDescription() {
        return respDescription;
    }

    public OpenDoorBean getData() {
        return data;
    }
}
