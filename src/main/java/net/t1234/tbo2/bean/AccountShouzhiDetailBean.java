package net.t1234.tbo2.bean;

/**
 * One line of my cash or coupon statement (/api/user/account/list.json).
 */
public class AccountShouzhiDetailBean {
    private String time;
    private String amount;
    private String summary;   //摘要

    public String getTime() {
        return time;
    }

    public String getAmount() {
        return amount;
    }

    public String getSummary() {
        return summary;
    }
}
