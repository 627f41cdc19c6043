package net.t1234.tbo2.bean;

/**
 * Sales total of one outlet (sub-account) of a station.
 */
public class FenshiHuizongAllBean {

    private int stationId;
    private String stationName;
    private double amount;

    public int getStationId() {
        return stationId;
    }

    public String getStationName() {
        return stationName;
    }

    public double getAmount() {
        return amount;
    }
}
