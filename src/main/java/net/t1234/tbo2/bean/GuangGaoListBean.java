/*
 * Holds a page of ad rows: respCode beside a DataBean whose list carries each row's id, title,
 * source, time, top flag, picture prefix and topic. A list the reply leaves out stays null, so
 * callers must check before iterating.
 */
package net.t1234.tbo2.bean;

import java.util.List;

public class GuangGaoListBean {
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
            private String source;
            /**
             * A long rather than an int, so values above 2147483647 fit without overflow.
             */
            private long createTime;
            /**
             * A primitive int; a missing value reads as 0.
             */
            private int top;
            private String picPrefix;
            private String topic;

            public int getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public String getSource() {
                return source;
            }

            public long getCreateTime() {
                return createTime;
            }

            public int getTop() {
                return top;
            }

            public String getPicPrefix() {
                return picPrefix;
            }

            public String getTopic() {
                return topic;
            }
        }
    }
}
