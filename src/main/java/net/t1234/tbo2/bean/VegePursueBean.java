/*
 * Answers whether more may be added to a purchase: DataBean pairs an int pursueStatus with a
 * description string, behind the usual response code and description. Both values are read-only
 * and default to 0 and null when absent.
 */
package net.t1234.tbo2.bean;

/**
 * Whether the retailer may add to today's purchase (追加), and why not.
 */
public class VegePursueBean {
    private int respCode;
    private String respDescription;
    private DataBean data;

    public int getRespCode() {
        return respCode;
    }

    public String getRespDescription() {
        return respDescription;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int pursueStatus;
        private String description;

        public int getPursueStatus() {
            return pursueStatus;
        }

        public String getDescription() {
            return description;
        }
    }
}
