/*
 * Holds a respCode and a nested DataBean whose only value is a name string; every field has a
 * getter and no setter.
 */
package net.t1234.tbo2.bean;

public class GetWorkBean {
    private int respCode;
    private DataBean data;

    public int getRespCode() {
        return respCode;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String name;

        public String getName() {
            return name;
        }
    }
}
