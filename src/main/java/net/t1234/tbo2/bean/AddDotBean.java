package net.t1234.tbo2.bean;

/**
 * The answer to adding or removing a delivery outlet (网点): data.result tells whether it was done.
 */
public class AddDotBean {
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
