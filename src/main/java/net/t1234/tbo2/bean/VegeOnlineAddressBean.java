/*
 * Holds one address as code and name pairs for province, city, district and place, plus the
 * contact name and phone, the street address, an int id and an int selected. It has no setters, so
 * values stay as they were filled.
 */
package net.t1234.tbo2.bean;

/**
 * A delivery address of the online shop.
 */
public class VegeOnlineAddressBean {
    private int id;
    private String name;
    private String phone;
    private String provinceCode;
    private String provinceName;
    private String cityCode;
    private String cityName;
    private String districtCode;
    private String districtName;
    private String placeCode;
    private String placeName;
    private String address;
    /**
     * selected is an int rather than a boolean; its values are not interpreted here, and it reads
     * 0 when unset.
     */
    private int selected;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getCityName() {
        return cityName;
    }

    public String getDistrictCode() {
        return districtCode;
    }

    public String getDistrictName() {
        return districtName;
    }

    public String getPlaceCode() {
        return placeCode;
    }

    public String getPlaceName() {
        return placeName;
    }

    public String getAddress() {
        return address;
    }

    public int getSelected() {
        return selected;
    }
}
