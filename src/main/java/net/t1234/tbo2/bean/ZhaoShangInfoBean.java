/*
 * Parses a detail reply: a code plus one data object, not a list, with a type, title, phone,
 * website, a picture prefix and four numbered groups of title, content and photo. The groups are
 * separate fields rather than a list, so a reader calls each numbered getter, and a fifth group
 * would need three new fields and getters. With no setters, any group the server leaves out reads
 * as null strings.
 */
package net.t1234.tbo2.bean;

public class ZhaoShangInfoBean {
    private int respCode;
    private DataBean data;

    public int getRespCode() {
        return respCode;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int type;
        private String title;
        private String phone;
        private String website;
        /**
         * Kept apart from photo1 to photo4; this class never combines it with them, so any joining
         * is done by whoever reads these getters.
         */
        private String picPrefix;
        private String title1;
        private String content1;
        private String photo1;
        private String title2;
        private String content2;
        private String photo2;
        private String title3;
        private String content3;
        private String photo3;
        private String title4;
        private String content4;
        private String photo4;

        public int getType() {
            return type;
        }

        public String getTitle() {
            return title;
        }

        public String getPhone() {
            return phone;
        }

        public String getWebsite() {
            return website;
        }

        public String getPicPrefix() {
            return picPrefix;
        }

        public String getTitle1() {
            return title1;
        }

        public String getContent1() {
            return content1;
        }

        public String getPhoto1() {
            return photo1;
        }

        public String getTitle2() {
            return title2;
        }

        public String getContent2() {
            return content2;
        }

        public String getPhoto2() {
            return photo2;
        }

        public String getTitle3() {
            return title3;
        }

        public String getContent3() {
            return content3;
        }

        public String getPhoto3() {
            return photo3;
        }

        public String getTitle4() {
            return title4;
        }

        public String getContent4() {
            return content4;
        }

        public String getPhoto4() {
            return photo4;
        }
    }
}
