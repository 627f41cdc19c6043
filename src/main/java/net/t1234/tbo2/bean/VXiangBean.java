package net.t1234.tbo2.bean;

/**
 * The answer to switching a shelf's V享/cow-free flags.
 */
public class VXiangBean {
    private int respCode;
    private String respDescription;

    public int getRespCode() {
        return respCode;
    }

    public String getRespDescription() {
        return respDescription;
    }
}
