/*
 * Wraps the fleet-list reply: a response code, its description and a list of vehicles.
 */
package net.t1234.tbo2.oilcity.oilcitylogistics.bean;

import java.util.List;

/**
 * Reply to the fleet list of a carrier.
 */
public class LogisticsTenderVehicleNewBean {
    private int respCode;
    private String respDescription;
    /**
     * May be null if the reply has no data field; callers should check it before iterating.
     */
    private List<DataBean> data;

    public int getRespCode() {
        return respCode;
    }

    public String getRespDescription() {
        return respDescription;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * A slimmer vehicle entry than LogisticsTenderVehicleBean, with only id, name and plate.
     */
    public static class DataBean {
        private int id;
        private String name;
        private String licence;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getLicence() {
            return licence;
        }
    }
}
