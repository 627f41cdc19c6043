/*
 * Reply envelope of a response code, a description and a list of employee entries. Each entry has
 * a numeric id, a name, a department name and a list of role names, all read through getters.
 */
package net.t1234.tbo2.bean;

import java.util.List;

/**
 * The employees that can be added to a shop or station (/api/life/employees).
 */
public class AddStationListBean {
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
        private int employeeId;
        private String employeeName;
        private String deptName;
        /**
         * A list, because one employee can hold several roles at once.
         */
        private List<String> roleNames;

        public int getEmployeeId() {
            return employeeId;
        }

        public String getEmployeeName() {
            return employeeName;
        }

        public String getDeptName() {
            return deptName;
        }

        public List<String> getRoleNames() {
            return roleNames;
        }
    }
}
