/*
 * Holds a reply with a status code, a description and a list of staff entries. Each entry has two
 * int ids, an employee name, a department name, a list of role names and an in-charge marker.
 */
package net.t1234.tbo2.bean;

import java.util.List;

/**
 * The staff of a shop or station (/api/life/workers/, /api/station/workers/).
 */
public class StationWorkersBean {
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
        /**
         * id and employeeId are separate ints, and nothing here makes them equal.
         */
        private int employeeId;
        private String employeeName;
        private String deptName;
        /**
         * roleNames is null until set and may be empty, so check it before joining or iterating.
         */
        private List<String> roleNames;
        /** "1" for the one in charge. */
        private String inCharge;

        public int getId() {
            return id;
        }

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

        /**
         * inCharge is a String, so test it with "1".equals(getInCharge()). A == comparison checks
         * identity, not content.
         */
        public String getInCharge() {
            return inCharge;
        }
    }
}
