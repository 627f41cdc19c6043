/*
 * Mutable holder with a plain getter and setter for each field, filled step by step and then
 * passed on as a single object.
 */
package net.t1234.tbo2.bean;

public class AddressLngAndLatBean {
    // the place, distance and sort order that the location screens hand to the station lists
    private String cityName;
    private String cityCode;
    /**
     * Latitude and longitude are kept as text, not numbers, so they have to be parsed before any
     * arithmetic.
     */
    private String lat;
    private String lng;
    private String distance;
    /**
     * An int, so it reads 0 until setSort is called; the String fields stay null until they are
     * set.
     */
    private int sort;

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLng() {
        return lng;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }
}
