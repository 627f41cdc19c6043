package net.t1234.tbo2.bean;

/**
 * The amount that may be withdrawn to the company account against invoiced orders (/api/order/invoice/amount.json).
 */
public class OrderInvoiceAmountBean {
    private double amount;

    public double getAmount() {
        return amount;
    }
}
