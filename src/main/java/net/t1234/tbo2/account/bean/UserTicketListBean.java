package net.t1234.tbo2.account.bean;

/**
 * A fan coupon I hold for one station or shop (/api/user/ticket/list.json).
 */
public class UserTicketListBean {
    private String type;        //station / life / vege
    private int stationId;
    private String stationName; //发行单位
    private double balance;

    public String getType() {
        return type;
    }

    public int getStationId() {
        return stationId;
    }

    public String getStationName() {
        return stationName;
    }

    public double getBalance() {
        return balance;
    }
}
