package net.t1234.tbo2.bean;

/**
 * A goods item of a life shop with its price and rebate; status 1 on sale, 2 off sale.
 */
public class LifeGoodFullBean {

    private int id;
    private int defId;
    private String spec;
    private String model;
    private double price;
    private double rebate;
    private int status;

    public int getId() {
        return id;
    }

    public int getDefId() {
        return defId;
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

    public double getRebate() {
        return rebate;
    }

    public int getStatus() {
        return status;
    }
}
