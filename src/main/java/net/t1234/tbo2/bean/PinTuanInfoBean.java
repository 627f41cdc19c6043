/*
 * The reply wraps one DataBean in the usual respCode and respDescription envelope. DataBean
 * gathers everything about a single offer: its id, code, name and spec, two prices, two unit
 * names, media parts, the seller and buyer minimums, count and progress, closing date, logistics
 * and the deliver-from area, the description texts, and the area delivery can be limited to. All
 * members are read-only getters, and absent fields fall back to null, 0 or 0.0.
 */
package net.t1234.tbo2.bean;

/**
 * One group-buy offer in full (/assemble/getone).
 */
public class PinTuanInfoBean {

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
     * isWhole 0: delivered only to the appoint* area; otherwise nationwide.
     */
    public static class DataBean {

        private int id;
        private String code;
        private String name;
        private String spec;
        /**
         * price and marketPrice are doubles, so an amount such as 0.1 is held approximately; an
         * absent price reads as 0.0, not as missing.
         */
        private double price;
        private double marketPrice;
        /**
         * unit1 and unit2 are separate unit labels; the list and order replies carry only unit2.
         */
        private String unit1;
        private String unit2;
        private String prefix;
        private String photo;
        private String video;
        /**
         * sellerMinLaunch, buyerMinFollow, number and percentage are ints; an absent value reads
         * 0, which cannot be told apart from a real zero.
         */
        private int sellerMinLaunch;
        private int buyerMinFollow;
        private int number;
        private int percentage;
        private String closingDate;
        private String logisticsMode;
        private String deliverProvince;
        private String deliverCity;
        private String deliverArea;
        private String introduction;
        private String promise;
        /**
         * Only 0 limits delivery to the appoint* fields; isWhole 1, or any other number, means
         * nationwide, and an absent isWhole also reads 0, so a missing field looks area-limited.
         */
        private int isWhole;
        private String appointProvince;
        private String appointCity;
        private String appointBorough;
        private String appointAddress;

        public int getId() {
            return id;
        }

        public String getCode() {
            return code;
        }

        public String getName() {
            return name;
        }

        public String getSpec() {
            return spec;
        }

        public double getPrice() {
            return price;
        }

        public double getMarketPrice() {
            return marketPrice;
        }

        public String getUnit1() {
            return unit1;
        }

        public String getUnit2() {
            return unit2;
        }

        public String getPrefix() {
            return prefix;
        }

        public String getPhoto() {
            return photo;
        }

        public String getVideo() {
            return video;
        }

        public int getSellerMinLaunch() {
            return sellerMinLaunch;
        }

        public int getBuyerMinFollow() {
            return buyerMinFollow;
        }

        public int getNumber() {
            return number;
        }

        public int getPercentage() {
            return percentage;
        }

        public String getClosingDate() {
            return closingDate;
        }

        public String getLogisticsMode() {
            return logisticsMode;
        }

        public String getDeliverProvince() {
            return deliverProvince;
        }

        public String getDeliverCity() {
            return deliverCity;
        }

        public String getDeliverArea() {
            return deliverArea;
        }

        public String getIntroduction() {
            return introduction;
        }

        public String getPromise() {
            return promise;
        }

        public int getIsWhole() {
            return isWhole;
        }

        public String getAppointProvince() {
            return appointProvince;
        }

        public String getAppointCity() {
            return appointCity;
        }

        public String getAppointBorough() {
            return appointBorough;
        }

        public String getAppointAddress() {
            return appointAddress;
        }
    }
}
