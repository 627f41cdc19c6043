/*
 * Holds the reply to a video upload: a code, a description and a DataBean with a prefix and a
 * path. The prefix and path are kept as separate strings, which this class never joins.
 */
package net.t1234.tbo2.bean;

public class InfoUploadVideoBean {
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

    public static class DataBean {
        private String prefix;
        private String path;

        public String getPrefix() {
            return prefix;
        }

        public String getPath() {
            return path;
        }
    }
}
