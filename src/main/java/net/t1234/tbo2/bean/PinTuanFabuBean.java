package net.t1234.tbo2.bean;

/**
 * The reply to publishing a group buy (/assemble/add): data.result tells whether it was accepted.
 */
public class PinTuanFabuBean {

    private int respCode;
    private String respDescription;
    private Data data;

    public int getRespCode() {
        return respCode;
    }

    public String getRespDescription() {
        return respDescription;
    }

    public Data getData() {
        return data;
    }

    public static class Data {

        private boolean result;

        public boolean isResult() {
            return result;
        }
    }
}
