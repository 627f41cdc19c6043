/*
 * Wraps a reply whose fans sit two lists deep: getData() gives a list of DataBean, and each
 * DataBean's getList() gives its ListBean entries with mobile, name and expiry date. Either list
 * can be null, so both levels need a null check before looping.
 */
package net.t1234.tbo2.bean;

import java.util.List;

/**
 * Reply to the fan list of a seller: data holds one page, whose list holds the fans.
 */
public class ToumingfensiBean {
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
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private String mobile;
            private String fansName;
            private String expireDate;

            public String getMobile() {
                return mobile;
            }

            public String getFansName() {
                return fansName;
            }

            public String getExpireDate() {
                return expireDate;
            }
        }
    }
}
