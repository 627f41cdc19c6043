package net.t1234.tbo2.bean;

/**
 * Answer of the SMS code request; data.result tells whether the code was sent.
 */
public class GetSmsCodeBean {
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
