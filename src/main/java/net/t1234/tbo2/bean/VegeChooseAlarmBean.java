package net.t1234.tbo2.bean;

/**
 * The answer to setting a cabinet's alarm.
 */
public class VegeChooseAlarmBean {
    private int respCode;
    private String respDescription;

    public int getRespCode() {
        return respCode;
    }

    public String getRespDescription() {
        return respDescription;
    }
}
