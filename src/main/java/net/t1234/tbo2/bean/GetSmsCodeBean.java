package net.t1234.tbo2.bean;

/**
 * Answer of the SMS code request; data.result tells whether the code was sent.
 */
public class GetSmsCodeBean {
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
        private Boolean result;

        public Boolean getResult() {
            return result;
        }
    }
}
