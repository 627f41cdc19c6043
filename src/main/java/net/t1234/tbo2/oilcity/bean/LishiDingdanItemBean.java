/*
 * Holds an order's record as read-only values: creation time and status, the provider and goods,
 * price with ordered and real quantities, invoice and delivery flags, both cities, and the carrier
 * with its fee.
 */
package net.t1234.tbo2.oilcity.bean;

public class LishiDingdanItemBean {
    // a finished (history) oil order
    private String orderNo;
    private String createTime;
    private String status;
    private int providerId;
    private String providerName;
    private String goodCode;
    private String goodName;
    private String spec;
    private String model;
    private double price;
    /**
     * Nothing here combines price with either quantity, so a caller picks one; for example price
     * 5000.0 with realQuantity 2.5 gives 12500.0.
     */
    private double quantity;
    private double realQuantity;
    private int invoiceStatus;
    private int distributionStatus;
    private String depotCity;
    private String userCity;
    /**
     * logisticsId reads 0 when the source gives none; in that case logisticsName reads null and
     * logisticsPrice 0.0.
     */
    private int logisticsId;
    private String logisticsName;
    private double logisticsPrice;

    public String getOrderNo() {
        return orderNo;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getStatus() {
        return status;
    }

    public int getProviderId() {
        return providerId;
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

    public double getPrice() {
        return price;
    }

    public double getQuantity() {
        return quantity;
    }

    public double getRealQuantity() {
        return realQuantity;
    }

    public int getInvoiceStatus() {
        return invoiceStatus;
    }

    public int getDistributionStatus() {
        return distributionStatus;
    }

    public String getDepotCity() {
        return depotCity;
    }

    public String getUserCity() {
        return userCity;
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
}
