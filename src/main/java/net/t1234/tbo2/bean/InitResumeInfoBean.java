/*
 * Holds one stored resume: a reply code and a DataBean of personal details, education, job wish,
 * current and native place, contact, visibility flags, media and four free texts. Most choice
 * fields come as an int code with a matching Name string, and most place fields as a code string
 * with a Name string. Nothing in the class links or checks either pair, and every value is
 * read-only here.
 */
package net.t1234.tbo2.bean;

public class InitResumeInfoBean {
    private int respCode;
    private DataBean data;

    public int getRespCode() {
        return respCode;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * The id is a String, while sibling codes such as classifyId are ints, so it must be
         * compared as text with equals.
         */
        private String id;
        private String userName;
        /**
         * sex is a bare int with no Name string beside it, unlike degree or status, so any label
         * for it has to come from the caller.
         */
        private int sex;
        /**
         * Plain text; no age is worked out from it in this class.
         */
        private String birthday;
        /**
         * A whole int, so a fractional height can't be held.
         */
        private int stature;
        /**
         * A primitive int code: if the reply omits it, the field keeps Java's default 0, which
         * can't be told from a real code 0.
         */
        private int national;
        private String nationalName;
        private int political;
        private String politicalName;
        private int degree;
        private String degreeName;
        private String school;
        private int speciality;
        private String specialityName;
        /**
         * experience is a String code, unlike the int choice codes around it; its label sits in
         * experienceName.
         */
        private String experience;
        private String experienceName;
        private int status;
        private String statusName;
        /**
         * The current province and city codes are Strings, so comparing them with == tests
         * references, not text; use equals.
         */
        private String provinceCode;
        private String provinceCodeName;
        private String cityCode;
        private String cityCodeName;
        /**
         * The native province and city are independent of the current place fields above; setting
         * one pair says nothing about the other.
         */
        private String nativeProvince;
        private String nativeProvinceName;
        private String nativeCity;
        private String nativeCityName;
        /**
         * classifyIdName keeps the code-plus-Name pattern, taking its name from the field
         * classifyId.
         */
        private int classifyId;
        private String classifyIdName;
        private String phone;
        /**
         * phonehide and visible are int flags without Name strings; their values are not
         * interpreted here, and a missing one reads as 0.
         */
        private int phonehide;
        private int visible;
        /**
         * imgUrl, picPrefix and videoUrl are kept as separate strings; no joining happens in this
         * class.
         */
        private String imgUrl;
        private String picPrefix;
        private String videoUrl;
        /**
         * The four free texts are stored as given; no length or format rule applies here.
         */
        private String workText;
        private String studyText;
        private String likeText;
        private String wordsText;

        public String getId() {
            return id;
        }

        public String getUserName() {
            return userName;
        }

        public int getSex() {
            return sex;
        }

        public String getBirthday() {
            return birthday;
        }

        public int getStature() {
            return stature;
        }

        public int getNational() {
            return national;
        }

        public String getNationalName() {
            return nationalName;
        }

        public int getPolitical() {
            return political;
        }

        public String getPoliticalName() {
            return politicalName;
        }

        public int getDegree() {
            return degree;
        }

        public String getDegreeName() {
            return degreeName;
        }

        public String getSchool() {
            return school;
        }

        public int getSpeciality() {
            return speciality;
        }

        public String getSpecialityName() {
            return specialityName;
        }

        public String getExperience() {
            return experience;
        }

        public String getExperienceName() {
            return experienceName;
        }

        public int getStatus() {
            return status;
        }

        public String getStatusName() {
            return statusName;
        }

        public String getProvinceCode() {
            return provinceCode;
        }

        public String getProvinceCodeName() {
            return provinceCodeName;
        }

        public String getCityCode() {
            return cityCode;
        }

        public String getCityCodeName() {
            return cityCodeName;
        }

        public String getNativeProvince() {
            return nativeProvince;
        }

        public String getNativeProvinceName() {
            return nativeProvinceName;
        }

        public String getNativeCity() {
            return nativeCity;
        }

        public String getNativeCityName() {
            return nativeCityName;
        }

        public int getClassifyId() {
            return classifyId;
        }

        public String getClassifyIdName() {
            return classifyIdName;
        }

        public String getPhone() {
            return phone;
        }

        public int getPhonehide() {
            return phonehide;
        }

        public int getVisible() {
            return visible;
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
