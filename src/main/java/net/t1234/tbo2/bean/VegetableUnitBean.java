/*
 * Carries a response code, a description and a list whose entries each hold only a name, which can
 * be set after creation.
 */
package net.t1234.tbo2.bean;

import java.util.List;

/**
 * The units goods are sold in.
 */
public class VegetableUnitBean {
    private int respCode;
    private String respDescription;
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

    public static class DataBean {
        /**
         * name is the only field, so an entry has no id and lookups have to match on the name
         * string.
         */
        private String name;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
