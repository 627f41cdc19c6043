package net.t1234.tbo2.bean;

/**
 * The answer to returning a delivery.
 */
public class VegetableBackBuyBean {
    private int respCode;
    private String respDescription;

    public int getRespCode() {
        return respCode;
    }

    public String getRespDescription() {
        return respDescription;
    }
}
