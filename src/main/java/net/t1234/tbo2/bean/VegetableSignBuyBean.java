package net.t1234.tbo2.bean;

/**
 * The answer to signing for a delivery.
 */
public class VegetableSignBuyBean {
    private int respCode;
    private String respDescription;

    public int getRespCode() {
        return respCode;
    }

    public String getRespDescription() {
        return respDescription;
    }
}
