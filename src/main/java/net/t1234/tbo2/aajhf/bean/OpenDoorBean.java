package net.t1234.tbo2.aajhf.bean;

/**
 * Answer to opening a vegetable cabinet door: openStatus 0 opened, 2 fan coupons must be recharged first
 * (businessId, dotId), 7 wallet top-up needed; description tells the user why.
 */
public class OpenDoorBean {

    private int openStatus;
    private int isEmployee;
    private String orderNo;
    private String description;
    private int businessId;
    private int dotId;

    public int getOpenStatus() {
        return openStatus;
    }

    public int getIsEmployee() {
        return isEmployee;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getDescription() {
        return description;
    }

    public int getBusinessId() {
        return businessId;
    }

    public int getDotId() {
        return dotId;
    }
}
