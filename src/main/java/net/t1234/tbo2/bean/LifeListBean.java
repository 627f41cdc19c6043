/*
 * Holds one outlet of a merchant: its sub-account login, six picture names, type codes, area and
 * place codes, address, contact, profile, open state and average spend. Every field is private
 * with a getter and no setter, so this class offers no way to change a value.
 */
package net.t1234.tbo2.bean;

/**
 * One of the merchant's outlets (/api/life/list.json): delStatus 0 open, 1 closed; the pictures are
 * file names under url.
 */
public class LifeListBean {
    private int id;
    private String stationName;
    /**
     * The sub-account password is held as a plain String and returned unchanged by its getter.
     */
    private String subAccount;
    private String subPassword;
    private String url;
    private String pic1;
    private String pic2;
    private String pic3;
    private String pic4;
    private String pic5;
    private String pic6;
    private int type;
    /**
     * subType is an int code here, whereas LifeBean carries subType as a name string with
     * subTypeCode beside it, so the same name means different things across the two.
     */
    private int subType;
    private int areaId;
    /**
     * Province and city codes are ints here but Strings in InitResumeInfoBean; an int can't keep a
     * leading zero.
     */
    private int provinceCode;
    private int cityCode;
    private String address;
    private String contact;
    private String contactPhone;
    private String profile;
    /**
     * A primitive int, so a missing delStatus reads as 0, the same value as an open outlet.
     */
    private int delStatus;
    /**
     * A double; a missing value reads as 0.0.
     */
    private double aveAmount;

    public int getId() {
        return id;
    }

    public String getStationName() {
        return stationName;
    }

    public String getSubAccount() {
        return subAccount;
    }

    public String getSubPassword() {
        return subPassword;
    }

    public String getUrl() {
        return url;
    }

    public String getPic1() {
        return pic1;
    }

    public String getPic2() {
        return pic2;
    }

    public String getPic3() {
        return pic3;
    }

    public String getPic4() {
        return pic4;
    }

    public String getPic5() {
        return pic5;
    }

    public String getPic6() {
        return pic6;
    }

    public int getType() {
        return type;
    }

    public int getSubType() {
        return subType;
    }

    public int getAreaId() {
        return areaId;
    }

    public int getProvinceCode() {
        return provinceCode;
    }

    public int getCityCode() {
        return cityCode;
    }

    public String getAddress() {
        return address;
    }

    public String getContact() {
        return contact;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public String getProfile() {
        return profile;
    }

    public int getDelStatus() {
        return delStatus;
    }

    public double getAveAmount() {
        return aveAmount;
    }
}
