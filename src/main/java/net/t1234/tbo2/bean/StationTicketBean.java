package net.t1234.tbo2.bean;

/**
 * A holder of a merchant's fan coupons (/api/{station,life}/ticket/list.json): name, mobile, the outlet and the
 * petrol and diesel (or life) coupon balances.
 */
public class StationTicketBean {
    private String userName;
    private String mobile;
    private String stationName;
    private double balance;
    private double balanceDiesel;

    public String getUserName() {
        return userName;
    }

    public String getMobile() {
        return mobile;
    }

    public String getStationName() {
        return stationName;
    }

    public double getBalance() {
        return balance;
    }

    public double getBalanceDiesel() {
        return balanceDiesel;
    }
}
