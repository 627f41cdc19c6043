/*
 * Holds one finished waybill, with goods, route, parties, quantity and a numeric freight price;
 * fields are read only through getters.
 */
package net.t1234.tbo2.oilcity.oilcitylogistics.bean;

/**
 * One finished waybill of a carrier.
 */
public class LogisticsLsydItemBean {
    private String orderNo;
    private String status;
    /**
     * goodCode appears here and in no other waybill bean in this package.
     */
    private String goodCode;
    private String goodName;
    private String userCity;
    private String depotCity;
    private String createTime;
    private String providerName;
    private String userName;
    private double quantity;
    /**
     * A double here, whereas LogisticsCyhdItemBean keeps the price as text.
     */
    private double logisticsPrice;

    public String getOrderNo() {
        return orderNo;
    }

    public String getStatus() {
        return status;
    }

    public String getGoodCode() {
        return goodCode;
    }

    public String getGoodName() {
        return goodName;
    }

    public String getUserCity() {
        return userCity;
    }

    public String getDepotCity() {
        return depotCity;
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

    public double getQuantity() {
        return quantity;
    }

    public double getLogisticsPrice() {
        return logisticsPrice;
    }
}
