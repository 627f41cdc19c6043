/*
 * Wraps a description and a list of entries that each carry one content string; unlike the other
 * replies here, it has no response code field.
 */
package net.t1234.tbo2.bean;

import java.util.List;

public class WeChatBean {
    private String respDescription;
    private List<DataBean> data;

    public String getRespDescription() {
        return respDescription;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String content;

        public String getContent() {
            return content;
        }
    }
}
