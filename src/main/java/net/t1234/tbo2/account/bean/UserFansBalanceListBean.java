/*
 * Read-only row with getters only. UserFansBalanceListAdapter labels the row with placeNames and
 * shows balance as formatted by BalanceFormatUtils. It hides the refund button when the user is a
 * VIP and balance is 30 or more.
 */
package net.t1234.tbo2.account.bean;

/**
 * My fan-coupon balance at one retailer's cabinets (/vege/equ/query/balance).
 */
public class UserFansBalanceListBean {
    private int businessId;      //商户
    private String equCode;      //柜子编号
    private int dotId;           //网点
    private String placeNames;   //网点名称
    private double balance;      //余额
    private double enableRefund; //可退金额

    public int getBusinessId() {
        return businessId;
    }

    public String getEquCode() {
        return equCode;
    }

    public int getDotId() {
        return dotId;
    }

    public String getPlaceNames() {
        return placeNames;
    }

    public double getBalance() {
        return balance;
    }

    public double getEnableRefund() {
        return enableRefund;
    }
}
