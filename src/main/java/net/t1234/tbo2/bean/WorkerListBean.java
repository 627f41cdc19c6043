/*
 * Wraps a response code, a description and a list of worker entries. Every DataBean field has a
 * setter, so entries can be built or edited in code as well as read from a reply.
 */
package net.t1234.tbo2.bean;

import java.util.ArrayList;
import java.util.List;

public class WorkerListBean {
    // the account's workers (employees)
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
         * setId accepts any int, including 0, which is also the value an entry keeps when no id is
         * filled in.
         */
        private int id;
        private String employeeName;
        private String mobile;
        private String deptName;
        /**
         * roleNames is declared as ArrayList rather than List, and its getter and setter pass the
         * same list object, so changes made through a list obtained from either are seen by the
         * bean.
         */
        private ArrayList<String> roleNames;
        /**
         * status is a raw int; no allowed values are defined in this class.
         */
        private int status;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getEmployeeName() {
            return employeeName;
        }

        public void setEmployeeName(String employeeName) {
            this.employeeName = employeeName;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getDeptName() {
            return deptName;
        }

        public void setDeptName(String deptName) {
            this.deptName = deptName;
        }

        public ArrayList<String> getRoleNames() {
            return roleNames;
        }

        public void setRoleNames(ArrayList<String> roleNames) {
            this.roleNames = roleNames;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }
}
