/*
 * Holds a reply code, a description and a list of rows, each with an id, title, picture, source,
 * author and time, all read through getters. The list stays null if the reply has none, so callers
 * must check it before use.
 */
package net.t1234.tbo2.bean;

import java.util.List;

/**
 * News rows for the home page sections (石化资讯, 每日文摘, 小螺号).
 */
public class HomeOilBean {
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
        private int id;
        private String title;
        /**
         * A single picture string per row, not a list.
         */
        private String pic;
        private String source;
        private String author;
        /**
         * Plain text; no date parsing happens here.
         */
        private String time;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getPic() {
            return pic;
        }

        public String getSource() {
            return source;
        }

        public String getAuthor() {
            return author;
        }

        public String getTime() {
            return time;
        }
    }
}
