/*
 * Holds one ad's full details: a reply code plus a DataBean of title, contact, text, place and
 * media fields. Every field is read through a getter, and no field has a setter. Each place level
 * comes as a code string with its own display name.
 */
package net.t1234.tbo2.bean;

public class GuangGaoHuiXianBean {
    private int respCode;
    private DataBean data;

    public int getRespCode() {
        return respCode;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String title;
        /**
         * A primitive int, so a type the reply leaves out reads as 0 rather than null, and it
         * can't be told apart from a real 0.
         */
        private int type;
        private String name;
        private String phone;
        private String content;
        /**
         * Province, city and borough each come as a code string with a separate Name string;
         * nothing here checks that the two agree.
         */
        private String province;
        private String provinceName;
        private String city;
        private String cityName;
        private String borough;
        private String boroughName;
        private String direction;
        private String source;
        private String topic;
        /**
         * photos, picPrefix and videoUrl are kept as raw strings; this class never joins or splits
         * them.
         */
        private String photos;
        private String picPrefix;
        private String videoUrl;

        public String getTitle() {
            return title;
        }

        public int getType() {
            return type;
        }

        public String getName() {
            return name;
        }

        public String getPhone() {
            return phone;
        }

        public String getContent() {
            return content;
        }

        public String getProvince() {
            return province;
        }

        public String getProvinceName() {
            return provinceName;
        }

        public String getCity() {
            return city;
        }

        public String getCityName() {
            return cityName;
        }

        public String getBorough() {
            return borough;
        }

        public String getBoroughName() {
            return boroughName;
        }

        public String getDirection() {
            return direction;
        }

        public String getSource() {
            return source;
        }

        public String getTopic() {
            return topic;
        }

        public String getPhotos() {
            return photos;
        }

        public String getPicPrefix() {
            return picPrefix;
        }

        public String getVideoUrl() {
            return videoUrl;
        }
    }
}
