/*
 * Holds four values for one record, businessId, dotId, equCode and placeName, each behind a plain
 * getter and setter with no checks; the same four fields also appear on
 * VegetableCommDotBean.DataBean, so a record can be copied across field by field.
 */
package net.t1234.tbo2.bean;

public class VegeStation {
    private int businessId;
    private int dotId;
    private String equCode;
    private String placeName;

    public int getBusinessId() {
        return businessId;
    }

    public void setBusinessId(int businessId) {
        this.businessId = businessId;
    }

    public String getEquCode() {
        return equCode;
    }

    public void setEquCode(String equCode) {
        this.equCode = equCode;
    }

    public String getPlaceName() {
        return placeName;
    }

    public void setPlaceName(String placeName) {
        this.placeName = placeName;
    }

    public int getDotId() {
        return dotId;
    }

    public void setDotId(int dotId) {
        this.dotId = dotId;
    }
}
