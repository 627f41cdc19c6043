/*
 * Holds a reply with a response code and one DataBean of listing details: classification, company
 * and contact, city and address, an introduction, salary, skills and work text, and picPrefix with
 * four further strings. There is no respDescription field, and every DataBean field is read-only
 * and stays null or 0 when absent.
 */
package net.t1234.tbo2.bean;

public class WorkListInfoBean {
    private int respCode;
    private DataBean data;

    public int getRespCode() {
        return respCode;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String classifyName;
        private String companyName;
        private String name;
        /**
         * phone is a String, so leading zeros or a plus sign are kept; it is not validated here.
         */
        private String phone;
        private int recruitNumber;
        private String workCity;
        private String address;
        private String introduced;
        private String salaryText;
        private String skillsText;
        private String workText;
        /**
         * picPrefix is stored on its own; nothing in this class combines it with licenses, office,
         * team, honor or any other field.
         */
        private String picPrefix;
        private String licenses;
        private String office;
        private String team;
        private String honor;

        public String getClassifyName() {
            return classifyName;
        }

        public String getCompanyName() {
            return companyName;
        }

        public String getName() {
            return name;
        }

        public String getPhone() {
            return phone;
        }

        public int getRecruitNumber() {
            return recruitNumber;
        }

        public String getWorkCity() {
            return workCity;
        }

        public String getAddress() {
            return address;
        }

        public String getIntroduced() {
            return introduced;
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

        public String getPicPrefix() {
            return picPrefix;
        }

        public String getLicenses() {
            return licenses;
        }

        public String getOffice() {
            return office;
        }

        public String getTeam() {
            return team;
        }

        public String getHonor() {
            return honor;
        }
    }
}
