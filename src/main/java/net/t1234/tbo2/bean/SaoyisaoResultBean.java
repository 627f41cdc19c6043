package net.t1234.tbo2.bean;

/**
 * Contents of a station or shop QR code: {"function":"pay","stationId":..,"userType":..}.
 */
public class SaoyisaoResultBean {

    private String function;
    private int stationId;
    private int userType;

    public String getFunction() {
        return function;
    }

    public int getStationId() {
        return stationId;
    }

    public int getUserType() {
        return userType;
    }
}
