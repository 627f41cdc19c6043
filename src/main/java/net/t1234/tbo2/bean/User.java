/*
 * Holds the account fields one login reply carries: ids and token, contact and company details,
 * invoice data, region codes, several integer flags, the head picture and sub-account data. It has
 * only getters, so once it is filled nothing in the class changes it.
 */
package net.t1234.tbo2.bean;

/**
 * The logged-in user as /user/login returns it; LoginFragment stores its fields in the "user" preferences.
 */
public class User {
    private int userId;
    /**
     * token is a plain String; this class keeps no expiry or validity data beside it.
     */
    private String token;
    private int userType;
    private String userName;
    private String mobile;
    private String mail;
    private String address;
    private String companyName;
    private String license;
    private String profile;
    private String invoiceCompany;
    private String invoiceIdentifyNo;
    /**
     * areaId, provinceCode, cityCode and stationId are Strings rather than ints, so any leading
     * zeros in a code are kept exactly as received.
     */
    private String areaId;
    private String provinceCode;
    private String cityCode;
    /**
     * vip, bulkPurchase, credit and businessType are plain ints whose meanings this class does not
     * define; unset ones read as 0.
     */
    private int vip;
    private int bulkPurchase;
    private int credit;
    private int businessType;
    private String headPic;
    /**
     * The three sub-account fields below go with this boolean, but nothing here ties them to it,
     * so they may be 0 or null whatever its value.
     */
    private boolean subAccount;
    private int subAccountId;
    private String subAccountMobile;
    private String subAccountName;
    private String stationId;
    /**
     * join is read through isJoin and reads false when unset.
     */
    private boolean join;

    public int getUserId() {
        return userId;
    }

    public String getToken() {
        return token;
    }

    public int getUserType() {
        return userType;
    }

    public String getUserName() {
        return userName;
    }

    public String getMobile() {
        return mobile;
    }

    public String getMail() {
        return mail;
    }

    public String getAddress() {
        return address;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getLicense() {
        return license;
    }

    public String getProfile() {
        return profile;
    }

    public String getInvoiceCompany() {
        return invoiceCompany;
    }

    public String getInvoiceIdentifyNo() {
        return invoiceIdentifyNo;
    }

    public String getAreaId() {
        return areaId;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    public String getCityCode() {
        return cityCode;
    }

    public int getVip() {
        return vip;
    }

    public int getBulkPurchase() {
        return bulkPurchase;
    }

    public int getCredit() {
        return credit;
    }

    public int getBusinessType() {
        return businessType;
    }

    public String getHeadPic() {
        return headPic;
    }

    public boolean isSubAccount() {
        return subAccount;
    }

    public int getSubAccountId() {
        return subAccountId;
    }

    public String getSubAccountMobile() {
        return subAccountMobile;
    }

    public String getSubAccountName() {
        return subAccountName;
    }

    public String getStationId() {
        return stationId;
    }

    public boolean isJoin() {
        return join;
    }
}
