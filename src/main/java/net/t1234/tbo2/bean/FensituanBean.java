/*
 * Holds one fan record as four strings: mobile, fan name, salesman name and expiry date.
 */
package net.t1234.tbo2.bean;

public class FensituanBean {
    private String mobile;
    private String fansName;
    private String salesmanName;
    /**
     * Text with no format check, so callers must parse it before comparing dates.
     */
    private String expireDate;

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getFansName() {
        return fansName;
    }

    public void setFansName(String fansName) {
        this.fansName = fansName;
    }

    public String getSalesmanName() {
        return salesmanName;
    }

    public void setSalesmanName(String salesmanName) {
        this.salesmanName = salesmanName;
    }

    public String getExpireDate() {
        return expireDate;
    }

    public void setExpireDate(String expireDate) {
        this.expireDate = expireDate;
    }
}
