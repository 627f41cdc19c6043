/*
 * Holds a station's descriptive fields, coordinates, numeric flags and a follower count, and every
 * accessor only stores or returns a field. Unset int fields read 0 and unset text fields read
 * null, so an unset int cannot be told apart from one set to 0.
 */
package net.t1234.tbo2.bean;

public class StationInfoBean {

    private int followStatus;
    private String joinNo;
    private String stationName;
    private String stationPic;
    private String address;
    private String oilSource;
    /**
     * charging, rebate and gas are plain ints, and this class defines no allowed values for them.
     */
    private int charging;
    private int rebate;
    private int gas;
    /**
     * Coordinates are kept as text, so distance or map math must parse them first and handle null
     * or non-numeric strings.
     */
    private String longitude;
    private String latitude;
    private int masterAccountId;

    /**
     * Returns the Long wrapper, which is null until set; assigning it to a long unboxes it and
     * throws NullPointerException in that case.
     */
    public Long getFansNum() {
        return fansNum;
    }

    public void setFansNum(Long fansNum) {
        this.fansNum = fansNum;
    }

    /**
     * Declared after its accessors, which Java allows. Being a wrapper, it is the only numeric
     * field here that can hold null.
     */
    private Long fansNum;

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public int getMasterAccountId() {
        return masterAccountId;
    }

    public void setMasterAccountId(int masterAccountId) {
        this.masterAccountId = masterAccountId;
    }

    public int getFollowStatus() {
        return followStatus;
    }

    public void setFollowStatus(int followStatus) {
        this.followStatus = followStatus;
    }

    public String getJoinNo() {
        return joinNo;
    }

    public void setJoinNo(String joinNo) {
        this.joinNo = joinNo;
    }

    public String getStationName() {
        return stationName;
    }

    public void setStationName(String stationName) {
        this.stationName = stationName;
    }

    public String getStationPic() {
        return stationPic;
    }

    public void setStationPic(String stationPic) {
        this.stationPic = stationPic;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getOilSource() {
        return oilSource;
    }

    public void setOilSource(String oilSource) {
        this.oilSource = oilSource;
    }

    public int getCharging() {
        return charging;
    }

    public void setCharging(int charging) {
        this.charging = charging;
    }

    public int getRebate() {
        return rebate;
    }

    public void setRebate(int rebate) {
        this.rebate = rebate;
    }

    public int getGas() {
        return gas;
    }

    public void setGas(int gas) {
        this.gas = gas;
    }
}
