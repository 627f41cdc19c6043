/*
 * Reply holding respCode and a DataBean whose list has one ListBean per record: its own id, the
 * publishId it points to, a classify name, a company name and a time. There is no respDescription,
 * and data or list left out of the reply stays null.
 */
package net.t1234.tbo2.bean;

import java.util.List;

public class PersonMsgInfoBean {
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
            private int publishId;
            private String classifyName;
            private String companyName;
            /**
             * Kept as a raw string, not parsed.
             */
            private String time;

            public int getId() {
                return id;
            }

            public int getPublishId() {
                return publishId;
            }

            public String getClassifyName() {
                return classifyName;
            }

            public String getCompanyName() {
                return companyName;
            }

            public String getTime() {
                return time;
            }
        }
    }
}
