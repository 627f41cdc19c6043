/*
 * Carries one incoming order as plain read-only values: identifiers, status and creation time, the
 * two parties, the goods, quantity and price, the cities at both ends, the carrier, a delivery
 * flag and four picture slots. Nothing is computed; each getter returns its field, and with no
 * setters or assignments the values exist only if set from outside the class by reflection.
 */
package net.t1234.tbo2.oilcity.YouChengRefinery.bean;

/**
 * One order (or lock-price reserve) as the seller receives it.
 */
public class XindanShouliItemBean {
    /**
     * orderNo and reserveId both identify the row; reserveId is an int, so an absent value reads
     * as 0 rather than null.
     */
    private String orderNo;
    private int reserveId;
    private String status;
    private String createTime;
    private String providerName;
    private String userName;
    private String goodCode;
    private String goodName;
    private String spec;
    private String model;
    /**
     * quantity is a float while price is a double, so quantity times price is worked out in double
     * after the float is widened.
     */
    private float quantity;
    private double price;
    private String userCity;
    private String depotCity;
    private String logisticsName;
    private int distributionStatus;
    private String pic1;
    private String pic2;
    private String pic3;
    private String pic4;

    public String getOrderNo() {
        return orderNo;
    }

    public int getReserveId() {
        return reserveId;
    }

    public String getStatus() {
        return status;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getProviderName() {
        return providerName;
    }

    public String getUserName() {
        return userName;
    }

    public String getGoodCode() {
        return goodCode;
    }

    public String getGoodName() {
        return goodName;
    }

    public String getSpec() {
        return spec;
    }

    public String getModel() {
        return model;
    }

    public float getQuantity() {
        return quantity;
    }

    public double getPrice() {
        return price;
    }

    public String getUserCity() {
        return userCity;
    }

    public String getDepotCity() {
        return depotCity;
    }

    public String getLogisticsName() {
        return logisticsName;
    }

    public int getDistributionStatus() {
        return distributionStatus;
    }

    public String getPic1() {
        return pic1;
    }

    public String getPic2() {
        return pic2;
    }

    public String getPic3() {
        return pic3;
    }

    public String getPic4() {
        return pic4;
    }
}
