/*
 * Holds the reply for one news item: a respCode and respDescription envelope around a single
 * DataBean with the item's text, contact details, creator id and media parts. Every field is
 * read-only through a getter; any field absent from the reply stays null, or 0 for respCode and
 * creatorId.
 */
package net.t1234.tbo2.bean;

public class NewsInfoBean {
    private int respCode;
    private String respDescription;
    private DataBean data;

    public int getRespCode() {
        return respCode;
    }

    public String getRespDescription() {
        return respDescription;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * photos with picPrefix, and videoUrl with vdoPrefix, are kept apart exactly as received;
     * nothing in this class joins them into a full address.
     */
    public static class DataBean {
        private String title;
        private String name;
        /**
         * Kept as the raw string; no date parsing happens here.
         */
        private String createTimes;
        private String content;
        private String phone;
        private String website;
        private int creatorId;
        private String photos;
        private String picPrefix;
        private String videoUrl;
        private String vdoPrefix;

        public String getTitle() {
            return title;
        }

        public String getName() {
            return name;
        }

        public String getCreateTimes() {
            return createTimes;
        }

        public String getContent() {
            return content;
        }

        public String getPhone() {
            return phone;
        }

        public String getWebsite() {
            return website;
        }

        public int getCreatorId() {
            return creatorId;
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

        public String getVdoPrefix() {
            return vdoPrefix;
        }
    }
}
