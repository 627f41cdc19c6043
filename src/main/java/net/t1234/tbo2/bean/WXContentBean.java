/*
 * Holds the fields of a WeChat payment request; Gson maps each JSON key to the field of the same
 * name, except package.
 */
package net.t1234.tbo2.bean;

import com.google.gson.annotations.SerializedName;

/**
 * The WeChat pay request the server prepares (GoWeChatPayBean's content).
 */
public class WXContentBean {
    private String appId;
    private String partnerId;
    private String prepayId;
    /**
     * package is a reserved word in Java, so no field can take that name; SerializedName tells
     * Gson to read the JSON key package into packageX.
     */
    @SerializedName("package")
    private String packageX;
    private String nonceStr;
    /**
     * timeStamp is a String, so it passes through as text, not as a number.
     */
    private String timeStamp;
    private String paySign;

    public String getAppId() {
        return appId;
    }

    public String getPartnerId() {
        return partnerId;
    }

    public String getPrepayId() {
        return prepayId;
    }

    public String getPackageX() {
        return packageX;
    }

    public String getNonceStr() {
        return nonceStr;
    }

    public String getTimeStamp() {
        return timeStamp;
    }

    public String getPaySign() {
        return paySign;
    }
}
