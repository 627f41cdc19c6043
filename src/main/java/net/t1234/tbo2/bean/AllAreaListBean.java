/*
 * Three-level region tree: each top-level DataBean holds ChildrenBeanX entries, and those hold
 * ChildrenBean leaves, with a code and a name at every level. Leaves have no children field, so
 * the tree is never deeper than three levels.
 */
package net.t1234.tbo2.bean;

import java.util.List;

public class AllAreaListBean {
    /**
     * The reply's code and its data tree are the only parts this class keeps.
     */
    private int respCode;
    private List<DataBean> data;

    public int getRespCode() {
        return respCode;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String code;
        private String name;
        private List<ChildrenBeanX> children;

        public String getCode() {
            return code;
        }

        public String getName() {
            return name;
        }

        public List<ChildrenBeanX> getChildren() {
            return children;
        }

        public static class ChildrenBeanX {
            private String code;
            private String name;
            private List<ChildrenBean> children;

            public String getCode() {
                return code;
            }

            public String getName() {
                return name;
            }

            public List<ChildrenBean> getChildren() {
                return children;
            }

            /**
             * Leaf level: code and name only, with no further children.
             */
            public static class ChildrenBean {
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
}
