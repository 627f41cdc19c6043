/*
 * Pairs a reply code and description with a list of banner entries, each holding a single picture
 * string.
 */
package net.t1234.tbo2.bean;

import java.util.List;

/**
 * Home banner pictures.
 */
public class BannerImageBean {
    private int respCode;
    private String respDescription;
    /**
     * No setter or constructor exists, so this stays null unless filled from outside the class.
     */
    private List<DataBean> data;

    public int getRespCode() {
        return respCode;
    }

    public String getRespDescription() {
        return respDescription;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String pic;

        public String getPic() {
            return pic;
        }
    }
}
