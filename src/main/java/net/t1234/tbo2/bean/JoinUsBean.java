/*
 * Holds a page of applicant rows: a reply code and a DataBean whose list gives each row's id,
 * linked resume id, category name, applicant name, sex, age, degree and creation time. Every value
 * is read through a getter.
 */
package net.t1234.tbo2.bean;

import java.util.List;

public class JoinUsBean {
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
            /**
             * resumeId is a separate int from id, the row's own key; the two must not be swapped.
             */
            private int resumeId;
            private String classifyName;
            private String userName;
            /**
             * sex, age and degree arrive as strings here, whereas InitResumeInfoBean carries sex
             * and degree as int codes.
             */
            private String sex;
            private String age;
            private String degree;
            private String createTime;

            public int getId() {
                return id;
            }

            public int getResumeId() {
                return resumeId;
            }

            public String getClassifyName() {
                return classifyName;
            }

            public String getUserName() {
                return userName;
            }

            public String getSex() {
                return sex;
            }

            public String getAge() {
                return age;
            }

            public String getDegree() {
                return degree;
            }

            public String getCreateTime() {
                return createTime;
            }
        }
    }
}
