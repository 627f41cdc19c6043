/*
 * Reply envelope holding a response code, a description and a list of banks, each known only by
 * name.
 */
package net.t1234.tbo2.bean;

import java.util.List;

/**
 * The banks one can pick as opening bank (/api/sys/bank.json).
 */
public class AllBanksBean {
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
        /**
         * The name is the only field a bank entry carries.
         */
        private String name;

        public String getName() {
            return name;
        }
    }
}
