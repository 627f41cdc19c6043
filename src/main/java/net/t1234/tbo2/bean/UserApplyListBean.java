package net.t1234.tbo2.bean;

import java.util.List;

/**
 * Wraps a reply status and a list of entries, each pairing an int id with a classifyName.
 */
public class UserApplyListBean {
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

    /**
     * Unlike the other reply rows here, DataBean has setters, so callers can build entries by hand
     * or change them after the list arrives; the change is made on the shared object itself.
     */
    public static class DataBean {
        private int id;
        private String classifyName;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getClassifyName() {
            return classifyName;
        }

        public void setClassifyName(String classifyName) {
            this.classifyName = classifyName;
        }
    }
}
