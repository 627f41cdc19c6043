/*
 * Holds one order's details as read-only values: number and status, provider and goods, ordered
 * and real quantities with price, both cities, the carrier with its fee, a limit time kept as text
 * and a delivery flag.
 */
package net.t1234.tbo2.oilcity.bean;

/**
 * One order of the buyer in transit.
 */
public class ZaituDingdanItemBean {
    private String orderNo;
    private String status;
    private String providerName;
    private String goodCode;
    private String goodName;
    private String spec;
    private String model;
    /**
     * quantity and realQuantity are separate doubles; nothing here compares or combines them.
     */
    private double quantity;
    private double realQuantity;
    private double price;
    private String userCity;
    private String depotCity;
    private int logisticsId;
    private String logisticsName;
    private double logisticsPrice;
    /**
     * limitTime is a String, so this class does no date parsing or comparison; a deadline check
     * has to parse it first.
     */
    private String limitTime;
    private int distributionStatus;

    public String getOrderNo() {
        return orderNo;
    }

    public String getStatus() {
        return status;
    }

    public String getProviderName() {
        return providerName;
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

    public double getQuantity() {
        return quantity;
    }

    public double getRealQuantity() {
        return realQuantity;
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

    public int getLogisticsId() {
        return logisticsId;
    }

    public String getLogisticsName() {
        return logisticsName;
    }

    public double getLogisticsPrice() {
        return logisticsPrice;
    }

    public String getLimitTime() {
        return limitTime;
    }

    public int getDistributionStatus() {
        return distributionStatus;
    }
}
