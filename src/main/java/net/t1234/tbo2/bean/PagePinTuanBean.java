/*
 * Wraps the reply as respCode plus a list of DataBean offers, each with its id, code, name, target
 * city, closing date and picture parts. Unlike most replies here, it has no respDescription field.
 */
package net.t1234.tbo2.bean;

import java.util.List;

/**
 * The latest group-buy offer shown on the home page.
 */
public class PagePinTuanBean {
    private int respCode;
    private List<DataBean> data;

    public int getRespCode() {
        return respCode;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private int id;
        private String code;
        private String name;
        private String appointCity;
        private String closingDate;
        /**
         * prefix and photo arrive as separate strings, as in the group-buy list replies, and are
         * not combined here.
         */
        private String prefix;
        private String photo;

        public int getId() {
            return id;
        }

        public String getCode() {
            return code;
        }

        public String getName() {
            return name;
        }

        public String getAppointCity() {
            return appointCity;
        }

        public String getClosingDate() {
            return closingDate;
        }

        public String getPrefix() {
            return prefix;
        }

        public String getPhoto() {
            return photo;
        }
    }
}
