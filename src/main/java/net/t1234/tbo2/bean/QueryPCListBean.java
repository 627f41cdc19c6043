/*
 * Holds a two-level list. Each data entry has a name and a list of gangwei entries, and each
 * gangwei entry is a code and name pair.
 */
package net.t1234.tbo2.bean;

import java.util.List;

public class QueryPCListBean {
    private int respCode;
    private List<DataBean> data;

    public int getRespCode() {
        return respCode;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String name;
        /**
         * gangwei is null until it is set, so check it before iterating.
         */
        private List<GangweiBean> gangwei;

        public String getName() {
            return name;
        }

        public List<GangweiBean> getGangwei() {
            return gangwei;
        }

        public static class GangweiBean {
            private String code;
            private String name;

            public String getCode() {
                return code;
            }

            public String getName() {
                return name;
            }
        }
    }
}
