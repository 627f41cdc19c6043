package net.t1234.tbo2.bean;

/**
 * The reply to uploading a group buy's picture or video (/assemble/upload/img, /assemble/upload/video): data.path is where the file now lies.
 */
public class PinTuanUpVideoBean {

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

        private String path;

        public String getPath() {
            return path;
        }
    }
}
