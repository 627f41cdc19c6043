package net.t1234.tbo2.oilcity.YouChengRefinery.bean;

/**
 * One line of a seller's sales summary, split into sales without and with invoice.
 */
public class RefineryXshzItemBean {
    private String name;
    private double quantity;
    private double quantityInvoice;
    private double amount;
    private double amountInvoice;

    public String getName() {
        return name;
    }

    public double getQuantity() {
        return quantity;
    }

    public double getQuantityInvoice() {
        return quantityInvoice;
    }

    public double getAmount() {
        return amount;
    }

    public double getAmountInvoice() {
        return amountInvoice;
    }
}
