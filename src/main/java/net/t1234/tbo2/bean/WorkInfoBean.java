/*
 * Holds a reply with a response code and a single DataBean that describes one listing:
 * classification, industry, recruit number, salary, skills and work text. Unlike most other
 * replies it has no respDescription field. Every DataBean field is read-only and stays null or 0
 * when absent.
 */
package net.t1234.tbo2.bean;

public class WorkInfoBean {
    private int respCode;
    private DataBean data;

    public int getRespCode() {
        return respCode;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int classifyId;
        private String classifyName;
        private String industryName;
        private int recruitNumber;
        /**
         * salary, salaryId and salaryText are three separate fields; nothing here keeps them
         * consistent with one another.
         */
        private String salary;
        private int salaryId;
        private String salaryText;
        private String skillsText;
        private String workText;

        public int getClassifyId() {
            return classifyId;
        }

        public String getClassifyName() {
            return classifyName;
        }

        public String getIndustryName() {
            return industryName;
        }

        public int getRecruitNumber() {
            return recruitNumber;
        }

        public String getSalary() {
            return salary;
        }

        public int getSalaryId() {
            return salaryId;
        }

        public String getSalaryText() {
            return salaryText;
        }

        public String getSkillsText() {
            return skillsText;
        }

        public String getWorkText() {
            return workText;
        }
    }
}
