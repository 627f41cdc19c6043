package net.t1234.tbo2.oilcity.oilcitylogistics.bean;

/**
 * Reply to changing the vehicle of a waybill; respDescription is "Success" when it worked.
 */
public class CarChangeBean {
    private int respCode;
    private String respDescription;

    public int getRespCode() {
        return respCode;
    }

    public String getRespDescription() {
        return respDescription;
    }
}
