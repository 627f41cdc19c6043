/*
 * Holds a reply whose data is a single DataBean rather than a list: one request's goods details,
 * quantity, location (province, city and city code), price figures and a source id. No field is
 * assigned within the class, so each defaults to 0, 0.0 or null when the reply omits it, and data
 * itself can be null.
 */
package net.t1234.tbo2.bean;

/**
 * A stock request a distributor may quote on.
 */
public class VegetableOfferInfoBean {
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
        /**
         * code is an int here, while the field named code is a String in the other beans, so
         * matching against those needs a conversion.
         */
        private int code;
        private String name;
        private String unit;
        private int specifications;
        private String quality;
        private String prefix;
        private String photo;
        private double number;
        private double rate;
        private int shopNumber;
        private String provinceName;
        private String cityName;
        /**
         * cityCode is a String, the same type as cityCode in VegetableOfferListBean, so the two
         * can be compared directly.
         */
        private String cityCode;
        private double price;
        /**
         * maori and deliveryFee are separate doubles; nothing here adds them to price.
         */
        private double maori;
        private double deliveryFee;
        private int sourceId;

        public int getCode() {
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

        public String getQuality() {
            return quality;
        }

        public String getPrefix() {
            return prefix;
        }

        public String getPhoto() {
            return photo;
        }

        public double getNumber() {
            return number;
        }

        public double getRate() {
            return rate;
        }

        public int getShopNumber() {
            return shopNumber;
        }

        public String getProvinceName() {
            return provinceName;
        }

        public String getCityName() {
            return cityName;
        }

        public String getCityCode() {
            return cityCode;
        }

        public double getPrice() {
            return price;
        }

        public double getMaori() {
            return maori;
        }

        public double getDeliveryFee() {
            return deliveryFee;
        }

        public int getSourceId() {
            return sourceId;
        }
    }
}
