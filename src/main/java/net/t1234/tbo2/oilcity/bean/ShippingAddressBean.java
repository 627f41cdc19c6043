/*
 * Holds one address as read-only values: an id, an int type, and province, city and street text;
 * nothing joins them into a single line.
 */
package net.t1234.tbo2.oilcity.bean;

public class ShippingAddressBean {
    // a delivery address of the user
    private int id;
    private int type;
    private String provinceName;
    private String cityName;
    private String address;

    public int getId() {
        return id;
    }

    public int getType() {
        return type;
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
