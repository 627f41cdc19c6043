/*
 * Holds one outlet entry, not a wrapped reply. It carries ids, names, an address, pictures,
 * location codes, coordinates and several int flags, all read through getters. The location codes
 * are ints while the coordinates are strings, so each needs its own conversion.
 */
package net.t1234.tbo2.bean;

/**
 * An outlet of a station operator, as /api/station/list.json gives it; delStatus 0 open, 1 closed.
 */
public class StationListBean {

    private int id;
    private String stationName;
    private int brand;
    private String subAccount;
    private String subPassword;
    private String joinNo;
    private String address;
    private String url;
    /**
     * pic1 and pic2 are plain strings, and this class has no server prefix field to join them
     * with.
     */
    private String pic1;
    private String pic2;
    private int gas;
    private int charging;
    private int areaId;
    /**
     * provinceCode and cityCode are ints, unlike the string codes in QueryCompanyInfoBean and
     * ResumeInfoBean.
     */
    private int provinceCode;
    private int cityCode;
    /**
     * latitude and longitude are strings. Parse them to double before any numeric use, and expect
     * a parse error on empty text.
     */
    private String latitude;
    private String longitude;
    /**
     * delStatus is an int, and any value other than the two noted above has no meaning given here.
     */
    private int delStatus;

    public int getId() {
        return id;
    }

    public String getStationName() {
        return stationName;
    }

    public int getBrand() {
        return brand;
    }

    public String getSubAccount() {
        return subAccount;
    }

    public String getSubPassword() {
        return subPassword;
    }

    public String getJoinNo() {
        return joinNo;
    }

    public String getAddress() {
        return address;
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

    public int getGas() {
        return gas;
    }

    public int getCharging() {
        return charging;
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

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public int getDelStatus() {
        return delStatus;
    }
}
