/*
 * Parses a reply of a code and a data object that wraps a list of entries, each with an id,
 * classify name, salary, modify time, an int publish status and its status name. Only getters
 * exist, so omitted fields stay 0 or null.
 */
package net.t1234.tbo2.bean;

import java.util.List;

public class ZhaoPinListBean {
    private int respCode;
    private DataBean data;

    public int getRespCode() {
        return respCode;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private int id;
            private String classifyName;
            private String salary;
            private String modifyTime;
            /**
             * pubStatus and statusName arrive as separate values, and nothing here maps one to the
             * other, so each must be read as sent.
             */
            private int pubStatus;
            private String statusName;

            public int getId() {
                return id;
            }

            public String getClassifyName() {
                return classifyName;
            }

            public String getSalary() {
                return salary;
            }

            public String getModifyTime() {
                return modifyTime;
            }

            public int getPubStatus() {
                return pubStatus;
            }

            public String getStatusName() {
                return statusName;
            }
        }
    }
}
