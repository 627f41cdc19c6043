/*
 * Read-only record of an id, a station name, an integer status and a time held as text; its fields
 * have getters only.
 */
package net.t1234.tbo2.aajhf.bean;

public class GuangGaoListBean {
    private int id;
    private String stationName;
    private int status;
    private String time;

    public int getId() {
        return id;
    }

    public String getStationName() {
        return stationName;
    }

    public int getStatus() {
        return status;
    }

    public String getTime() {
        return time;
    }
}
