/*
 * Pairs a reply code and description with a list of department nodes, where each node holds an id,
 * a name and its own list of children, so the tree can nest to any depth.
 */
package net.t1234.tbo2.bean;

import java.util.List;

/**
 * Departments as a tree; an entry without id only groups its children.
 */
public class BuMenBean {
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
        private String id;
        private String name;
        /**
         * Has the same type as the enclosing node, which makes the structure recursive; it stays
         * null when not filled.
         */
        private List<DataBean> children;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public List<DataBean> getChildren() {
            return children;
        }
    }
}
