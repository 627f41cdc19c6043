package net.t1234.tbo2.aajhf.bean;

/**
 * A life shop's name, type and area, as /api/life/info.json gives them.
 */
public class StationNameBean {

    private String stationName;
    private int type;
    private String provinceName;
    private String cityName;

    public String getStationName() {
        return stationName;
    }

    public int getType() {
        return type;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public String getCityName() {
        return cityName;
    }
}
