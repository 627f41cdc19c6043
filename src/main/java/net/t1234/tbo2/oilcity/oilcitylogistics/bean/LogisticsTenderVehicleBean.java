/*
 * Holds one fleet vehicle: its id, name, plate, the driver's mobile number and a condition string,
 * all read through getters.
 */
package net.t1234.tbo2.oilcity.oilcitylogistics.bean;

/**
 * One vehicle of a carrier's fleet with its driver.
 */
public class LogisticsTenderVehicleBean {
    private int id;
    private String name;
    private String licence;
    private String mobile;
    private String condition;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getLicence() {
        return licence;
    }

    public String getMobile() {
        return mobile;
    }

    public String getCondition() {
        return condition;
    }
}
