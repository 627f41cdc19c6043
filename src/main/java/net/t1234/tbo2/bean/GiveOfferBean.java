/*
 * Holds a reply code and a nested DataBean. Here the description text sits inside data rather than
 * beside respCode, as it does in several other replies.
 */
package net.t1234.tbo2.bean;

public class GiveOfferBean {
    private int respCode;
    private DataBean data;

    public int getRespCode() {
        return respCode;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String respDescription;

        public String getRespDescription() {
            return respDescription;
        }
    }
}
