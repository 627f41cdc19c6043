package net.t1234.tbo2.bean;

import java.util.List;

/**
 * Reply to the salesman check: null data means the buyer has no salesman yet; otherwise the first entry is the salesman.
 */
public class DaiBiaoExistsBean {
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
        private int id;
        private String name;
        private String mobile;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getMobile() {
            return mobile;
        }
    }
}
