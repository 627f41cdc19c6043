package net.t1234.tbo2.bean;

/**
 * A holder of a life-service point's coupons (/api/life/ticket/list.json): name, the point and the balance.
 */
public class LifeTicketListBean {
    private String userName;
    private String stationName;
    private double balance;

    public String getUserName() {
        return userName;
    }

    public String getStationName() {
        return stationName;
    }

    public double getBalance() {
        return balance;
    }
}
