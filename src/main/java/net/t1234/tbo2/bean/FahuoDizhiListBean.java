/*
 * One flat record that is not wrapped in an envelope: an int id, a name and four address strings.
 */
package net.t1234.tbo2.bean;

/**
 * One depot (ship-from address) of a refinery.
 */
public class FahuoDizhiListBean {
    private int id;
    private String name;
    private String areaName;
    private String provinceName;
    private String cityName;
    /**
     * The address parts are kept apart, and nothing here joins them into one line.
     */
    private String address;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getAreaName() {
        return areaName;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public String getCityName() {
        return cityName;
    }

    public String getAddress() {
        return address;
    }
}
