/*
 * A flat station record that is not wrapped in an envelope. It holds identity and picture,
 * location as city, address, coordinate strings and an int distance, fuel details, price and
 * rebate figures, gas and charging flags, and two float discounts, all read through getters.
 */
package net.t1234.tbo2.bean;

public class GasStation {
    private int stationId;
    private String stationName;
    private String stationPic;
    private String cityName;
    private String address;
    /**
     * Coordinates are Strings, so any numeric use needs parsing, for example
     * Double.parseDouble("116.40").
     */
    private String longitude;
    private String latitude;
    /**
     * An int, so a fractional distance cannot be kept, and the unit is not stated in this class.
     */
    private int distance;
    private String joinNo;
    private String oilSource;
    private String type;
    private String spec;
    private String model;
    private double price;
    private double fansRebate;
    private int rebate;
    /**
     * gas and charging are ints rather than booleans, and the meaning of each value is not set
     * here.
     */
    private int gas;
    private int charging;
    /**
     * A float, unlike price which is a double, so arithmetic mixing the two widens to double.
     */
    private float specTicketDiscount;
    private float specTicketDiscountDiesel;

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

    public String getLongitude() {
        return longitude;
    }

    public String getLatitude() {
        return latitude;
    }

    public int getDistance() {
        return distance;
    }

    public String getJoinNo() {
        return joinNo;
    }

    public String getOilSource() {
        return oilSource;
    }

    public String getType() {
        return type;
    }

    public String getSpec() {
        return spec;
    }

    public String getModel() {
        return model;
    }

    public double getPrice() {
        return price;
    }

    public double getFansRebate() {
        return fansRebate;
    }

    public int getRebate() {
        return rebate;
    }

    public int getGas() {
        return gas;
    }

    public int getCharging() {
        return charging;
    }

    public float getSpecTicketDiscount() {
        return specTicketDiscount;
    }

    public float getSpecTicketDiscountDiesel() {
        return specTicketDiscountDiesel;
    }
}
