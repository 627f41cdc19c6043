/*
 * Holds one life-service shop as a list item: id, name, picture, city, address, coordinates,
 * distance, sub-type as name and code, average spend, discount and collection state. It has no
 * respCode field and no nested type, so each instance stands for a single element.
 */
package net.t1234.tbo2.bean;

public class LifeBean {
    private int stationId;
    private String stationName;
    private String stationPic;
    private String cityName;
    private String address;
    /**
     * Coordinates are doubles here, while LifeInfoBean keeps them as Strings, so moving values
     * between the two needs parsing.
     */
    private double longitude;
    private double latitude;
    /**
     * An int, so any fraction is dropped; its unit is not stated in this class.
     */
    private int distance;
    /**
     * subType is the name and subTypeCode the int code; LifeListBean instead holds an int subType.
     */
    private String subType;
    private int subTypeCode;
    private double aveAmount;
    private double consumeDiscount;
    /**
     * A primitive int; a missing value reads as 0.
     */
    private int collectionStatus;

    public int getStationId() {
        return stationId;
    }

    public String getStationName() {
        return stationName;
    }

    public String getStationPic() {
        return stationPic;
    }

    public String getCityName() {
        return cityName;
    }

    public String getAddress() {
        return address;
    }

    public double getLongitude() {
        return longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public int getDistance() {
        return distance;
    }

    public String getSubType() {
        return subType;
    }

    public int getSubTypeCode() {
        return subTypeCode;
    }

    public double getAveAmount() {
        return aveAmount;
    }

    public double getConsumeDiscount() {
        return consumeDiscount;
    }

    public int getCollectionStatus() {
        return collectionStatus;
    }
}
