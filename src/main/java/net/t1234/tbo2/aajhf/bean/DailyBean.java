package net.t1234.tbo2.aajhf.bean;

/**
 * One row of a station's daily sales report: the oil (name and model) with its quantity and amount.
 */
public class DailyBean {

    private String name;
    private String model;
    private double quantity;
    private double amount;

    public String getName() {
        return name;
    }

    public String getModel() {
        return model;
    }

    public double getQuantity() {
        return quantity;
    }

    public double getAmount() {
        return amount;
    }
}
