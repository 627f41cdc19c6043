/*
 * Holds a reply with a status code, a description and a list whose entries each carry one long
 * time. Read an entry only after checking the list for null or emptiness.
 */
package net.t1234.tbo2.bean;

import java.util.List;

/**
 * The server's time (/api/sys/time.json).
 */
public class TaoQiuTimeBean {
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
        private long time;

        public long getTime() {
            return time;
        }
    }
}
