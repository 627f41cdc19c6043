package net.t1234.tbo2.bean;

/**
 * Answer of the pending-cabinet check: isBuy "0", "1" or "2" picks the cabinet screen.
 */
public class IfBuyBean {
    private int respCode;
    private DataBean data;

    public int getRespCode() {
        return respCode;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String isBuy;

        public String getIsBuy() {
            return isBuy;
        }
    }
}
