package net.t1234.tbo2.bean;

import java.util.List;

public class GoWeChatPayBean {
    // a pay order's answer: content is "true" when paid, else the WeChat pay request as JSON (WXContentBean)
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
        private String content;

        public String getContent() {
            return content;
        }
    }
}
