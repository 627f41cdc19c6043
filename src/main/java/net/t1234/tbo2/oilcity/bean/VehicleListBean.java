package net.t1234.tbo2.oilcity.bean;

/**
 * One carrier's bid on a delivery tender; selected marks the bid picked on screen.
 */
public class VehicleListBean {
    private int logisticsId;
    private String logisticsName;
    private double price;
    private boolean selected;

    public int getLogisticsId() {
        return logisticsId;
    }

    public String getLogisticsName() {
        return logisticsName;
    }

    public double getPrice() {
        return price;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
