/*
 * Holds one summary line for a carrier's waybills: a name with its total quantity and amount, both
 * numeric.
 */
package net.t1234.tbo2.oilcity.oilcitylogistics.bean;

/**
 * One line of a carrier's waybill summary.
 */
public class LogisticsHdhzItemBean {
    private String name;
    private double quantity;
    private double amount;

    public String getName() {
        return name;
    }

    public double getQuantity() {
        return quantity;
    }

    public double getAmount() {
        return amount;
    }
}
