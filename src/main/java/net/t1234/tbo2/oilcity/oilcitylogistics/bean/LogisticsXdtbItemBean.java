/*
 * Holds one delivery tender open to bidding: goods, route, deadline, the carrier's quoted price
 * and an invoice status code. Fields have no setters and are read only through getters.
 */
package net.t1234.tbo2.oilcity.oilcitylogistics.bean;

/**
 * One delivery tender a carrier may bid on; logisticsPrice is 0 until the carrier has quoted.
 */
public class LogisticsXdtbItemBean {
    private String orderNo;
    private String status;
    private String providerName;
    private String goodName;
    private String spec;
    private String model;
    /**
     * Quantity and logisticsPrice are doubles; the other descriptive values are strings.
     */
    private double quantity;
    private String userCity;
    private String depotCity;
    /**
     * The deadline is kept as the raw text received; no parsing happens here.
     */
    private String limitTime;
    private String createTime;
    private double logisticsPrice;
    /**
     * The values this code can take are not defined in this class.
     */
    private int invoiceStatus;

    public String getOrderNo() {
        return orderNo;
    }

    public String getStatus() {
        return status;
    }

    public String getProviderName() {
        return providerName;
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

    public String getUserCity() {
        return userCity;
    }

    public String getDepotCity() {
        return depotCity;
    }

    public String getLimitTime() {
        return limitTime;
    }

    public String getCreateTime() {
        return createTime;
    }

    public double getLogisticsPrice() {
        return logisticsPrice;
    }

    public int getInvoiceStatus() {
        return invoiceStatus;
    }
}
