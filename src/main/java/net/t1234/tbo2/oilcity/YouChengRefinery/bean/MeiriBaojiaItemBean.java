/*
 * Read-only product row: the fields have getters and no setters, so nothing in this class changes
 * them after construction. Text fields describe the product and depot, and prices are floats.
 */
package net.t1234.tbo2.oilcity.YouChengRefinery.bean;

/**
 * One product of a seller with its daily price: distributionStatus 1 delivers, invoiceStatus 0 with invoice, 1 without, 2 either.
 */
public class MeiriBaojiaItemBean {
    private int id;
    private String code;
    private String name;
    private String spec;
    private String model;
    private String quality;
    private String depot;
    /**
     * price and priceNoInvoice are separate values, not derived from each other here; fansDiscount
     * is stored as given.
     */
    private float price;
    private float priceNoInvoice;
    private float fansDiscount;
    /**
     * Both statuses are plain ints; the class does not check them against the codes listed above.
     */
    private int distributionStatus;
    private int invoiceStatus;

    public int getId() {
        return id;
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

    public String getDepot() {
        return depot;
    }

    public float getPrice() {
        return price;
    }

    public float getPriceNoInvoice() {
        return priceNoInvoice;
    }

    public float getFansDiscount() {
        return fansDiscount;
    }

    public int getDistributionStatus() {
        return distributionStatus;
    }

    public int getInvoiceStatus() {
        return invoiceStatus;
    }
}
