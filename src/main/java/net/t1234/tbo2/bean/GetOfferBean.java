/*
 * An outer reply code wrapping a data object that carries its own reply code and description, so
 * two codes can be checked.
 */
package net.t1234.tbo2.bean;

public class GetOfferBean {
    private int respCode;
    private DataBean data;

    public int getRespCode() {
        return respCode;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int respCode;
        private String respDescription;

        public int getRespCode() {
            return respCode;
        }

        public String getRespDescription() {
            return respDescription;
        }
    }
}
