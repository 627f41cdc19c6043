package net.t1234.tbo2.bean;

/**
 * The reply to saving the group-buy delivery address (/vege/user/update/address).
 */
public class PinChangeAddressBean {

    private int respCode;
    private String respDescription;

    public int getRespCode() {
        return respCode;
    }

    public String getRespDescription() {
        return respDescription;
    }
}
