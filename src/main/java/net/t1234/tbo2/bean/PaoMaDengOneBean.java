/*
 * Envelope of respCode, respDescription and a list of DataBean entries that each carry only a
 * title string. An absent data list stays null, so a caller iterating it has to check for null
 * first.
 */
package net.t1234.tbo2.bean;

import java.util.List;

/**
 * Notices for the running line; only the titles are shown.
 */
public class PaoMaDengOneBean {
    private int respCode;
    private String respDescription;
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
        private String title;

        public String getTitle() {
            return title;
        }
    }
}
