package net.t1234.tbo2.bean;

/**
 * Answer of asking whether an order was paid (/ticket/recharge/query): status 0 unpaid, 1 paid, 2 failed, 3 closed.
 */
public class PayStatusBean {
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
        private int status;

        public int getStatus() {
            return status;
        }
    }
}
