/*
 * Holds a status code and a list of entries, each an int id with a classifyName, all read only
 * through getters. There is no description field in this reply.
 */
package net.t1234.tbo2.bean;

import java.util.List;

public class SeachTextBean {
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
        private String classifyName;

        public int getId() {
            return id;
        }

        public String getClassifyName() {
            return classifyName;
        }
    }
}
