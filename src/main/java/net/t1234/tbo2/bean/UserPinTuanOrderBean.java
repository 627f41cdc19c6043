/*
 * Wraps a reply status and the user's orders as a list of DataBean rows. Each row names the goods
 * (code, name, prefix and photo) and gives its price, spec, two unit strings, the quantity bought,
 * the total amount and the three status codes. Nothing here derives amount from price and number,
 * so all values are read as given.
 */
package net.t1234.tbo2.bean;

import java.util.List;

/**
 * The user's own group-buy orders (/assemble/order/userlist).
 */
public class UserPinTuanOrderBean {

    private int respCode;
    private String respDescription;
    private List<DataBean> data;

    public int getRespCode() {
        return respCode;
    }

    public String getRespDescription() {
        return respDescription;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * launchStatus 0 gathering, 1 succeeded, 2 failed; orderStatus 1 received, 2 returned; payStatus 1 paid, 3 refunding, 4 refunded.
     */
    public static class DataBean {

        /**
         * Each row carries three identifiers: the int id, the orderNo string and the code string.
         */
        private int id;
        private String orderNo;
        private String code;
        private String name;
        /**
         * prefix and photo are separate Strings, and this class does not join them.
         */
        private String prefix;
        private String photo;
        private double price;
        private double spec;
        /**
         * unit1 and unit2 are two unit strings; nothing here says which one goes with spec or with
         * number.
         */
        private String unit1;
        private String unit2;
        private int number;
        private double amount;
        private int launchStatus;
        private int orderStatus;
        private int payStatus;

        public int getId() {
            return id;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public String getCode() {
            return code;
        }

        public String getName() {
            return name;
        }

        public String getPrefix() {
            return prefix;
        }

        public String getPhoto() {
            return photo;
        }

        public double getPrice() {
            return price;
        }

        public double getSpec() {
            return spec;
        }

        public String getUnit1() {
            return unit1;
        }

        public String getUnit2() {
            return unit2;
        }

        public int getNumber() {
            return number;
        }

        public double getAmount() {
            return amount;
        }

        public int getLaunchStatus() {
            return launchStatus;
        }

        public int getOrderStatus() {
            return orderStatus;
        }

        public int getPayStatus() {
            return payStatus;
        }
    }
}
