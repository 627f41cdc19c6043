package net.t1234.tbo2.gasstation.bean;

/**
 * An oil product a station sells (type, spec, model), its price and rebate; status 1 on sale.
 */
public class OilInfoBean {

    private int id;
    private String type;
    private String spec;
    private String model;
    private float price;
    private double rebate;
    private int status;

    public int getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public String getSpec() {
        return spec;
    }

    public String getModel() {
        return model;
    }

    public float getPrice() {
        return price;
    }

    public double getRebate() {
        return rebate;
    }

    public int getStatus() {
        return status;
    }
}
