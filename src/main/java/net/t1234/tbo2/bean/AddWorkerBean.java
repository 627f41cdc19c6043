/*
 * Reply envelope: a response code and description plus a list of saved colleague records. Each
 * record carries identity, contact, department and role details and an integer status, and none of
 * it can be set from outside.
 */
package net.t1234.tbo2.bean;

import java.util.List;

/**
 * The colleague as saved by the server.
 */
public class AddWorkerBean {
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
        private int id;
        private String employeeName;
        private String mobile;
        private String deptName;
        /**
         * Role names come as a list because one colleague can hold several roles.
         */
        private List<String> roleNames;
        private int status;

        public int getId() {
            return id;
        }

        public String getEmployeeName() {
            return employeeName;
        }

        public String getMobile() {
            return mobile;
        }

        public String getDeptName() {
            return deptName;
        }

        public List<String> getRoleNames() {
            return roleNames;
        }

        public int getStatus() {
            return status;
        }
    }
}
