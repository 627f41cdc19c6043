/*
 * Wraps a reply status and a single DataBean holding a double balance with the int businessId,
 * String equCode and int dotId that go with it; getData returns null when the DataBean is absent.
 */
package net.t1234.tbo2.bean;

/**
 * The user's balance at a cabinet, with the cabinet's business, code and outlet.
 */
public class VegeBalanceBean {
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
        private double balance;
        private int businessId;
        /**
         * equCode is text, while businessId and dotId are ints.
         */
        private String equCode;
        private int dotId;

        public double getBalance() {
            return balance;
        }

        public int getBusinessId() {
            return businessId;
        }

        public String getEquCode() {
            return equCode;
        }

        public int getDotId() {
            return dotId;
        }
    }
}
