package net.t1234.tbo2.bean;

/**
 * The answer to adding to a purchase.
 */
public class VegetableAddBuyBean {
    private int respCode;
    private String respDescription;

    public int getRespCode() {
        return respCode;
    }

    public String getRespDescription() {
        return respDescription;
    }
}
