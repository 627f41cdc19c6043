/*
 * Parses a list reply: a code and a data object that wraps entries of id, title, user name, create
 * time, an int top value, a picture prefix and the first photo. Only getters exist, so omitted
 * fields stay 0 or null.
 */
package net.t1234.tbo2.bean;

import java.util.List;

public class ZhaoShangListBean {
    private int respCode;
    private DataBean data;

    public int getRespCode() {
        return respCode;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private int id;
            private String title;
            private String userName;
            private String createTimes;
            /**
             * Read as sent; nothing here orders the list by it, so entries keep the order of the
             * reply.
             */
            private int top;
            private String picPrefix;
            private String photo1;

            public int getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public String getUserName() {
                return userName;
            }

            public String getCreateTimes() {
                return createTimes;
            }

            public int getTop() {
                return top;
            }

            public String getPicPrefix() {
                return picPrefix;
            }

            public String getPhoto1() {
                return photo1;
            }
        }
    }
}
