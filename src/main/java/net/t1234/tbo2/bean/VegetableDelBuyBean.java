package net.t1234.tbo2.bean;

/**
 * The answer to deleting a stock request.
 */
public class VegetableDelBuyBean {
    private int respCode;
    private String respDescription;

    public int getRespCode() {
        return respCode;
    }

    public String getRespDescription() {
        return respDescription;
    }
}
