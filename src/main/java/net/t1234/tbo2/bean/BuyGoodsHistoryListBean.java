/*
 * Models one page of order history in three levels. The outer envelope holds the reply code and
 * description, DatainfoBean adds a length and the rows of the page, and each DataBean describes
 * one order's goods, quantity, money, sender, signing time and status. Only getters exist, so
 * every value is filled from outside the class.
 */
package net.t1234.tbo2.bean;

import java.util.List;

/**
 * A page of the retailer's past stock orders (signed or returned).
 */
public class BuyGoodsHistoryListBean {
    private int respCode;
    private String respDescription;
    private DatainfoBean data;

    public int getRespCode() {
        return respCode;
    }

    public String getRespDescription() {
        return respDescription;
    }

    public DatainfoBean getData() {
        return data;
    }

    public static class DatainfoBean {
        /**
         * Stored apart from list, and nothing here keeps it equal to list.size().
         */
        private int length;
        private List<DataBean> list;

        public int getLength() {
            return length;
        }

        public List<DataBean> getList() {
            return list;
        }

        public static class DataBean {
            private String code;
            private String name;
            private String unit;
            /**
             * specifications is an int while number below is a double, so only number can hold a
             * fraction such as 2.5.
             */
            private int specifications;
            private double number;
            private double amt;
            private double price;
            private String sendName;
            private String signingTime;
            /**
             * Kept as a raw int code, and this class maps no value to a meaning.
             */
            private int status;

            public String getCode() {
                return code;
            }

            public String getName() {
                return name;
            }

            public String getUnit() {
                return unit;
            }

            public int getSpecifications() {
                return specifications;
            }

            public double getNumber() {
                return number;
            }

            public double getAmt() {
                return amt;
            }

            public double getPrice() {
                return price;
            }

            public String getSendName() {
                return sendName;
            }

            public String getSigningTime() {
                return signingTime;
            }

            public int getStatus() {
                return status;
            }
        }
    }
}
