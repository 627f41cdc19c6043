/*
 * Holds one purchase-summary line: a name with its quantity and two amounts, all read-only; the
 * doubles read 0 when never set.
 */
package net.t1234.tbo2.oilcity.bean;

/**
 * One line of the buyer's purchase summary.
 */
public class CaigouHuizongItemBean {
    private String name;
    private double quantity;
    private double amount;
    private double amountInvoice;

    public String getName() {
        return name;
    }

    public double getQuantity() {
        return quantity;
    }

    public double getAmount() {
        return amount;
    }

    public double getAmountInvoice() {
        return amountInvoice;
    }
}
