/*
 * Holds one watchlist product as read-only values, plus one mutable field, buyNumber, written
 * through setBuyNumber. The other fields describe the provider, the product, its city, two float
 * prices and several int flags.
 */
package net.t1234.tbo2.oilcity.bean;

/**
 * One product on the buyer's watchlist, ready to order; buyNumber is the quantity chosen on screen.
 */
public class ZixuanXiadanItemBean {
    private int id;
    private int providerId;
    private String providerName;
    private String providerPic;
    private String code;
    private String name;
    private String spec;
    private String model;
    private String quality;
    private String cityName;
    private float price;
    private float priceNoInvoice;
    /**
     * fansDiscount and fans are ints, and nothing in this class applies the discount to either
     * price.
     */
    private int fansDiscount;
    private int fans;
    private int invoiceStatus;
    private int distributionStatus;
    private int settlementType;
    /**
     * buyNumber starts at 0.0 and is the only field with a setter. setBuyNumber stores any double
     * without a check, including negatives or NaN.
     */
    private double buyNumber;

    public int getId() {
        return id;
    }

    public int getProviderId() {
        return providerId;
    }

    public String getProviderName() {
        return providerName;
    }

    public String getProviderPic() {
        return providerPic;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public String getSpec() {
        return spec;
    }

    public String getModel() {
        return model;
    }

    public String getQuality() {
        return quality;
    }

    public String getCityName() {
        return cityName;
    }

    public float getPrice() {
        return price;
    }

    public float getPriceNoInvoice() {
        return priceNoInvoice;
    }

    public int getFansDiscount() {
        return fansDiscount;
    }

    public int getFans() {
        return fans;
    }

    public int getInvoiceStatus() {
        return invoiceStatus;
    }

    public int getDistributionStatus() {
        return distributionStatus;
    }

    public int getSettlementType() {
        return settlementType;
    }

    public double getBuyNumber() {
        return buyNumber;
    }

    public void setBuyNumber(double buyNumber) {
        this.buyNumber = buyNumber;
    }
}
