/*
 * Holds a page of ad rows with a reply code and description. Compared with GuangGaoListBean, each
 * row carries its type and publish status as int codes, each paired with a display name, and its
 * creation time as text instead of a long.
 */
package net.t1234.tbo2.bean;

import java.util.List;

public class GuangGaoListNewBean {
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
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private int id;
            private String title;
            /**
             * type and typeName arrive as separate fields; nothing here keeps them in step.
             */
            private int type;
            private String typeName;
            private String borough;
            /**
             * Two time strings are kept side by side; this class neither parses nor compares them,
             * so any date handling falls to the caller.
             */
            private String createTime;
            private String createTimes;
            /**
             * A primitive int, so a missing pubStatus reads as 0, the same as a real status 0;
             * statusName is held apart from it.
             */
            private int pubStatus;
            private String statusName;

            public int getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public int getType() {
                return type;
            }

            public String getTypeName() {
                return typeName;
            }

            public String getBorough() {
                return borough;
            }

            public String getCreateTime() {
                return createTime;
            }

            public String getCreateTimes() {
                return createTimes;
            }

            public int getPubStatus() {
                return pubStatus;
            }

            public String getStatusName() {
                return statusName;
            }
        }
    }
}
