package net.t1234.tbo2.oilcity.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A merchant's salesmen (客户代表, /api/salesman/{userId}.json): id, name, mobile, account and a note. A salesman
 * is handed to the edit screen as a Serializable extra.
 */
public class KeHuDaiBiaoBean {
    private int respCode;
    private String respDescription;
    private List<DataBean> data;

    public String getRespDescription() {
        return respDescription;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private int id;
        private String name;
        private String mobile;
        private String account;
        private String info;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getMobile() {
            return mobile;
        }

        public String getAccount() {
            return account;
        }

        public String getInfo() {
            return info;
        }
    }
}
