package net.t1234.tbo2.bean;

/**
 * Answer of redeeming 囤油宝 positions (/api/fin/redeem/).
 */
public class TunYouSellBean {
    private int respCode;
    private String respDescription;

    public int getRespCode() {
        return respCode;
    }

    public String getRespDescription() {
        return respDescription;
    }
}
