/*
 * Holds a résumé reply: a status code and one data object of string fields read through getters.
 * The fields cover personal details, education, job wishes, contact details, and media. Values
 * that look numeric, such as age and stature, are kept as strings. The image and the video each
 * come with a separate prefix field.
 */
package net.t1234.tbo2.bean;

public class ResumeInfoBean {
    private int respCode;
    /**
     * There is no respDescription here, so only respCode reports the outcome.
     */
    private DataBean data;

    public int getRespCode() {
        return respCode;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String userName;
        private String sex;
        /**
         * age and stature are strings, so parse them before any arithmetic or comparison. An empty
         * string makes Integer.parseInt throw.
         */
        private String age;
        private String stature;
        private String national;
        private String political;
        private String degree;
        private String school;
        private String speciality;
        private String classifyName;
        private String experience;
        private String status;
        /**
         * provinceCode and cityCode are codes only. Unlike QueryCompanyInfoBean, this reply has no
         * matching name fields.
         */
        private String provinceCode;
        private String cityCode;
        private String phone;
        /**
         * imgUrl and picPrefix are separate strings, as are videoUrl and vdoPrefix. Nothing here
         * joins a prefix to its path.
         */
        private String imgUrl;
        private String picPrefix;
        private String videoUrl;
        private String vdoPrefix;
        /**
         * The four Text fields are free text, returned exactly as stored.
         */
        private String workText;
        private String studyText;
        private String likeText;
        private String wordsText;

        public String getUserName() {
            return userName;
        }

        public String getSex() {
            return sex;
        }

        public String getAge() {
            return age;
        }

        public String getStature() {
            return stature;
        }

        public String getNational() {
            return national;
        }

        public String getPolitical() {
            return political;
        }

        public String getDegree() {
            return degree;
        }

        public String getSchool() {
            return school;
        }

        public String getSpeciality() {
            return speciality;
        }

        public String getClassifyName() {
            return classifyName;
        }

        public String getExperience() {
            return experience;
        }

        public String getStatus() {
            return status;
        }

        public String getProvinceCode() {
            return provinceCode;
        }

        public String getCityCode() {
            return cityCode;
        }

        public String getPhone() {
            return phone;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public String getPicPrefix() {
            return picPrefix;
        }

        public String getVideoUrl() {
            return videoUrl;
        }

        public String getVdoPrefix() {
            return vdoPrefix;
        }

        public String getWorkText() {
            return workText;
        }

        public String getStudyText() {
            return studyText;
        }

        public String getLikeText() {
            return likeText;
        }

        public String getWordsText() {
            return wordsText;
        }
    }
}
