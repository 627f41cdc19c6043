package net.t1234.tbo2.bean;

/**
 * Answer of making a signed card the default way to pay (/finance/yoyi/bank/default/set).
 */
public class SetDefaultCardBean {
    private int respCode;
    private String respDescription;
    private DataBean data;

    public int getRespCode() {
        return respCode;
    }

    public String getRespDescription() {
        return respDescription;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private boolean result;

        public boolean isResult() {
            return result;
        }
    }
}
