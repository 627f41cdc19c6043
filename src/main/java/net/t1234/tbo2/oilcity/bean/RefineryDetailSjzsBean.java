package net.t1234.tbo2.oilcity.bean;

public class RefineryDetailSjzsBean {
    // one picture (its URL) in a detail screen's gallery
    private String resource;

    public String getResource() {
        return resource;
    }

    public void setResource(String resource) {
        this.resource = resource;
    }
}
