package net.t1234.tbo2.bean;

import java.util.List;

/**
 * Reply to the top-placement fee query; the first entry holds the monthly fee as text.
 */
public class GetYouXianPaiMingFeiBean {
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
        private String confvalue;

        public String getConfvalue() {
            return confvalue;
        }
    }
}
