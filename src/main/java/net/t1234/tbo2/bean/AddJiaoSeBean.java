/*
 * Server reply carrying a response code, a description and a list of roles. Each role has a
 * numeric id and a display name, and the class has getters only, no setters.
 */
package net.t1234.tbo2.bean;

import java.util.List;

/**
 * Roles a colleague can be given.
 */
public class AddJiaoSeBean {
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

    /**
     * One role: the id identifies it and the name is what is shown.
     */
    public static class DataBean {
        private int id;
        private String name;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
