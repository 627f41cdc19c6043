/*
 * Models a reply whose data wraps a list of goods rows, each pairing catalogue details (code,
 * name, unit, spec, weight, commName, shelfNum, prefix and photo) with pricing figures. The
 * response-level and DataBean fields are read-only. Each ListBean has setters for minPrice,
 * showPrice, rate, special, specialPrice and specialNumber, so those values can be changed on a
 * parsed row while its identifying details stay as received.
 */
package net.t1234.tbo2.bean;

import java.util.List;

/**
 * The retailer's goods with their margins (毛利) and prices.
 */
public class VegetableMaoliListBean {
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
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private String code;
            private String name;
            private String unit;
            private int specifications;
            private double weight;
            private String commName;
            private int shelfNum;
            /**
             * prefix and photo are two separate strings; nothing in this class combines them.
             */
            private String prefix;
            private String photo;
            private double minPrice;
            /**
             * supposPrice has a getter but no setter, unlike minPrice and showPrice, so it keeps
             * the value it was filled with.
             */
            private double supposPrice;
            private double showPrice;
            private double rate;
            private int special;
            private double specialPrice;
            private double specialNumber;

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

            public double getWeight() {
                return weight;
            }

            public String getCommName() {
                return commName;
            }

            public int getShelfNum() {
                return shelfNum;
            }

            public String getPrefix() {
                return prefix;
            }

            public String getPhoto() {
                return photo;
            }

            public double getMinPrice() {
                return minPrice;
            }

            /**
             * Each pricing setter writes straight to its field with no check against the other
             * prices, so a showPrice below minPrice, for example, is accepted as given.
             */
            public void setMinPrice(double minPrice) {
                this.minPrice = minPrice;
            }

            public double getSupposPrice() {
                return supposPrice;
            }

            public double getShowPrice() {
                return showPrice;
            }

            public void setShowPrice(double showPrice) {
                this.showPrice = showPrice;
            }

            public double getRate() {
                return rate;
            }

            public void setRate(double rate) {
                this.rate = rate;
            }

            public int getSpecial() {
                return special;
            }

            /**
             * Setting special leaves specialPrice and specialNumber unchanged, so a caller that
             * changes one of the three has to keep the others in step itself.
             */
            public void setSpecial(int special) {
                this.special = special;
            }

            public double getSpecialPrice() {
                return specialPrice;
            }

            public void setSpecialPrice(double specialPrice) {
                this.specialPrice = specialPrice;
            }

            public double getSpecialNumber() {
                return specialNumber;
            }

            public void setSpecialNumber(double specialNumber) {
                this.specialNumber = specialNumber;
            }
        }
    }
}
