package net.t1234.tbo2.bean;

/**
 * One outlet in the coupon-holder summary (/api/{station,life}/ticket/sub/list.json): the outlet, the coupons
 * sold there and their face value.
 */
public class HuiyuankaZongListBean {
    private int stationId;
    private String stationName;
    private double amount;
    private double denomination;

    public int getStationId() {
        return stationId;
    }

    public String getStationName() {
        return stationName;
    }

    public double getAmount() {
        return amount;
    }

    public double getDenomination() {
        return denomination;
    }
}
