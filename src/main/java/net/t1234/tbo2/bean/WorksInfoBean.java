/*
 * Holds one parsed reply: a response code and a data object that wraps a list of entries, each
 * with an id, classify, company and city names, a recruit number, a salary and a modify time. Only
 * getters exist, so nothing here sets a field, and any value the reply leaves out keeps its Java
 * default.
 */
package net.t1234.tbo2.bean;

import java.util.List;

public class WorksInfoBean {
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
            private String companyName;
            private String cityName;
            /**
             * This is a plain int, so an omitted count reads as 0 and cannot be told apart from a
             * count of 0 that the server sent.
             */
            private int recruitNumber;
            private String salary;
            private String modifyTime;

            public int getId() {
                return id;
            }

            public String getClassifyName() {
                return classifyName;
            }

            public String getCompanyName() {
                return companyName;
            }

            public String getCityName() {
                return cityName;
            }

            public int getRecruitNumber() {
                return recruitNumber;
            }

            public String getSalary() {
                return salary;
            }

            public String getModifyTime() {
                return modifyTime;
            }
        }
    }
}
