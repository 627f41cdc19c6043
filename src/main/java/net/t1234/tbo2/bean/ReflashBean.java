package net.t1234.tbo2.bean;

/**
 * Answer of asking the server to settle a pending recharge or refund again (/vege/ticket/{recharge,refund}/query).
 */
public class ReflashBean {
    private int respCode;
    private String respDescription;

    public int getRespCode() {
        return respCode;
    }

    public String getRespDescription() {
        return respDescription;
    }
}
