package net.t1234.tbo2.bean;

/**
 * The WeChat mini-program pay request of a quick-pay order: the app id, the mini program's id and the pay url.
 */
public class WxPayBean {
    private String appId;
    private String miniProgramId;
    private String payUrl;

    public String getAppId() {
        return appId;
    }

    public String getMiniProgramId() {
        return miniProgramId;
    }

    public String getPayUrl() {
        return payUrl;
    }
}
