/*
 * Holds one waybill won by the carrier, with goods, both cities, the consignee's contact and
 * address, the assigned vehicle, and both ends' longitude and latitude. It has no setters or
 * constructor, and every field is read only through its getter.
 */
package net.t1234.tbo2.oilcity.oilcitylogistics.bean;

/**
 * One waybill the carrier won, with both ends' coordinates for navigation.
 */
public class LogisticsCyhdItemBean {
    private String orderNo;
    /**
     * Status is text here, not a numeric code.
     */
    private String status;
    private String providerName;
    private String goodName;
    private String spec;
    private String model;
    /**
     * The only numeric field; every other value, price included, is kept as a String.
     */
    private double quantity;
    private String userCity;
    private String depotCity;
    /**
     * The deadline and creation time are kept as received, as text, without parsing.
     */
    private String limitTime;
    private String createTime;
    /**
     * Unlike in LogisticsXdtbItemBean and LogisticsLsydItemBean, the price here is a String, so
     * callers must parse it before doing arithmetic.
     */
    private String logisticsPrice;
    private String userName;
    private String userContactPhone;
    private String userAddress;
    /**
     * Name and plate of the vehicle assigned to this waybill.
     */
    private String vehicleName;
    private String vehicleLicence;
    /**
     * The coordinates are strings, so navigation code must parse them to numbers before use.
     */
    private String depotLongitude;
    private String depotLatitude;
    private String userLongitude;
    private String userLatitude;

    public String getOrderNo() {
        return orderNo;
    }

    public String getStatus() {
        return status;
    }

    public String getProviderName() {
        return providerName;
    }

    public String getGoodName() {
        return goodName;
    }

    public String getSpec() {
        return spec;
    }

    public String getModel() {
        return model;
    }

    public double getQuantity() {
        return quantity;
    }

    public String getUserCity() {
        return userCity;
    }

    public String getDepotCity() {
        return depotCity;
    }

    public String getLimitTime() {
        return limitTime;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getLogisticsPrice() {
        return logisticsPrice;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserContactPhone() {
        return userContactPhone;
    }

    public String getUserAddress() {
        return userAddress;
    }

    public String getVehicleName() {
        return vehicleName;
    }

    public String getVehicleLicence() {
        return vehicleLicence;
    }

    public String getDepotLongitude() {
        return depotLongitude;
    }

    public String getDepotLatitude() {
        return depotLatitude;
    }

    public String getUserLongitude() {
        return userLongitude;
    }

    public String getUserLatitude() {
        return userLatitude;
    }
}
