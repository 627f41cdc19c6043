/*
 * Holds one life-services shop's details: name, place, contact, coordinates, profile, type codes,
 * spend, sales, fans, discount, rebate, follow state, owner account and up to six pictures. Every
 * field is public and non-final, so any code holding an instance can change it.
 */
package net.t1234.tbo2.bean;

/**
 * A life-services shop; the screens read its fields directly and through getters.
 */
public class LifeInfoBean {
    /**
     * Only some fields have getters: provinceName, cityName, address, contact, contactPhone,
     * longitude, latitude, profile, consumeDiscount, followStatus and masterAccountId can be read
     * only through the field itself.
     */
    public String stationName;
    public String provinceName;
    public String cityName;
    public String address;
    public String contact;
    public String contactPhone;
    /**
     * Coordinates are Strings, so turning them into numbers takes Double.parseDouble, which throws
     * NumberFormatException on bad text and NullPointerException on null.
     */
    public String longitude;
    public String latitude;
    public String profile;
    public int type;
    public String subType;
    public int subTypeValue;
    public double aveAmount;
    public int salesVol;
    public int fansNum;
    public double consumeDiscount;
    public double userRebate;
    public int followStatus;
    public int masterAccountId;
    /**
     * Six fixed picture slots instead of a list; an unused slot stays null unless the reply fills
     * it.
     */
    public String pic1;
    public String pic2;
    public String pic3;
    public String pic4;
    public String pic5;
    public String pic6;

    public String getStationName() {
        return stationName;
    }

    public int getType() {
        return type;
    }

    public String getSubType() {
        return subType;
    }

    public int getSubTypeValue() {
        return subTypeValue;
    }

    public double getAveAmount() {
        return aveAmount;
    }

    public int getSalesVol() {
        return salesVol;
    }

    public int getFansNum() {
        return fansNum;
    }

    public double getUserRebate() {
        return userRebate;
    }

    public String getPic1() {
        return pic1;
    }

    public String getPic2() {
        return pic2;
    }

    public String getPic3() {
        return pic3;
    }

    public String getPic4() {
        return pic4;
    }

    public String getPic5() {
        return pic5;
    }

    public String getPic6() {
        return pic6;
    }
}
