package net.t1234.tbo2.bean;

import java.util.List;

/**
 * A shop category (餐饮, 住宿, ...) with its sub categories, for the category picker.
 */
public class LifeTypeBean {
    private String type;
    private List<String> subTypeList;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setSubTypeList(List<String> subTypeList) {
        this.subTypeList = subTypeList;
    }

    /** The picker shows a category by its name. */
    @Override
    public String toString() {
        return type;
    }
}
