/*
 * Holds the reply for a single group-buy order: a status code and description plus one DataBean,
 * not a list. The DataBean carries the order number, the times, the logistics mode and the buyer's
 * address, name and phone. getData returns null when no order was set.
 */
package net.t1234.tbo2.bean;

/**
 * Details of one of the user's group-buy orders (/vege/assemble/order/detail).
 */
public class TuanGouDetialBean {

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

    /**
     * createTime and closingDate are time stamps in milliseconds.
     */
    public static class DataBean {

        private String orderNo;
        /**
         * Though they hold millisecond time stamps, both time fields are Strings, so they must be
         * parsed, for example with Long.parseLong, before any arithmetic or comparison.
         */
        private String createTime;
        private String closingDate;
        private String logisticsMode;
        private String address;
        private String purchaser;
        private String phone;

        public String getOrderNo() {
            return orderNo;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getClosingDate() {
            return closingDate;
        }

        public String getLogisticsMode() {
            return logisticsMode;
        }

        public String getAddress() {
            return address;
        }

        public String getPurchaser() {
            return purchaser;
        }

        public String getPhone() {
            return phone;
        }
    }
}
