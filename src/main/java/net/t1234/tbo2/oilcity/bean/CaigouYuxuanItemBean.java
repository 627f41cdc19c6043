/*
 * Describes one oil offer as read-only values: the provider, the product's code, name, spec, model
 * and quality, its city, two prices, a fan count and three int flags. Nothing is computed; each
 * getter returns its field.
 */
package net.t1234.tbo2.oilcity.bean;

/**
 * One oil offer in the buyer's list: top 1 is recommended, optional 1 is on the watchlist, distributionStatus 1 delivers.
 */
public class CaigouYuxuanItemBean {
    private int providerId;
    private String providerName;
    private String providerPic;
    private String code;
    private String name;
    private String spec;
    private String model;
    private String quality;
    private String cityName;
    /**
     * Both prices are floats, so they carry about seven significant digits; priceNoInvoice is
     * stored on its own and never derived from price here.
     */
    private float price;
    private float priceNoInvoice;
    private int fansNum;
    /**
     * top, optional and distributionStatus are plain ints with no checks, so any value the source
     * sends is kept, and absent ones read as 0.
     */
    private int top;
    private int optional;
    private int distributionStatus;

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

    public int getFansNum() {
        return fansNum;
    }

    public int getTop() {
        return top;
    }

    public int getOptional() {
        return optional;
    }

    public int getDistributionStatus() {
        return distributionStatus;
    }
}
