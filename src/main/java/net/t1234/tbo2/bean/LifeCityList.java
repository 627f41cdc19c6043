package net.t1234.tbo2.bean;

/**
 * A life-service point of a city (/api/life/city/list.json), to pick the point coupons are bought for.
 */
public class LifeCityList {
    private int stationId;
    private String stationName;

    public int getStationId() {
        return stationId;
    }

    public String getStationName() {
        return stationName;
    }
}
