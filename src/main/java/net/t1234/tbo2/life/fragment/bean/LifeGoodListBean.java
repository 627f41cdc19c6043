package net.t1234.tbo2.life.fragment.bean;

/**
 * A good or service a shop sells (/api/life/good/list.json).
 */
public class LifeGoodListBean {
    private String spec;
    private String model;
    private double price;

    public String getSpec() {
        return spec;
    }

    public String getModel() {
        return model;
    }

    public double getPrice() {
        return price;
    }
}
