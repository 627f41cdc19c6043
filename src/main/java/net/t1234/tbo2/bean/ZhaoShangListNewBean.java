/*
 * Parses a list reply of a code and a data object that wraps entries of id, title, type name,
 * create time, publish status and status name. Unlike the ZhaoShangListBean entry, it has no user,
 * top or picture fields and adds the two status fields.
 */
package net.t1234.tbo2.bean;

import java.util.List;

public class ZhaoShangListNewBean {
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
            private String typeName;
            private String createTimes;
            /**
             * An omitted pubStatus reads as 0, which this class cannot tell apart from a status
             * the server sent as 0.
             */
            private int pubStatus;
            private String statusName;

            public int getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public String getTypeName() {
                return typeName;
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
