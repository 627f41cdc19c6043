package net.t1234.tbo2.bean;

public class SysGoodDefBean {
    // a goods definition (oil spec and model)
    private int id;
    private String spec;
    private String model;

    public int getId() {
        return id;
    }

    public String getSpec() {
        return spec;
    }

    public String getModel() {
        return model;
    }
}
