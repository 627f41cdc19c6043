/*
 * Groups goods in two list levels. getData() gives one DataBean per type with its int type, its
 * typeName and its list. Each ListBean holds one item's code, name, unit, picture parts, weight,
 * prices, special number and two flags. Either list level may be null.
 */
package net.t1234.tbo2.bean;

import java.util.List;

/**
 * A cabinet's goods by type, with prices and specials.
 */
public class VegeInfoBean {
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

    public static class DataBean {
        private int type;
        private String typeName;
        private List<ListBean> list;

        public int getType() {
            return type;
        }

        public String getTypeName() {
            return typeName;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            /**
             * code is an int here, while weight and specialNumber are Strings and the two prices
             * are doubles.
             */
            private int code;
            private String name;
            private String unit;
            private String prefix;
            private String photo;
            private String weight;
            private double showPrice;
            private double specialShowPrice;
            private String specialNumber;
            /**
             * ifCowFree and ifVenjoy are ints, not booleans, so callers compare them to a value;
             * unset they read as 0.
             */
            private int ifCowFree;
            private int ifVenjoy;
            /**
             * showSpecial is the one field with a setter, so callers can change it on an item
             * after the list arrives, and the change stays on that shared object; it is false
             * until set.
             */
            private boolean showSpecial;

            public int getCode() {
                return code;
            }

            public String getName() {
                return name;
            }

            public String getUnit() {
                return unit;
            }

            public String getPrefix() {
                return prefix;
            }

            public String getPhoto() {
                return photo;
            }

            public String getWeight() {
                return weight;
            }

            public double getShowPrice() {
                return showPrice;
            }

            public double getSpecialShowPrice() {
                return specialShowPrice;
            }

            public String getSpecialNumber() {
                return specialNumber;
            }

            public int getIfCowFree() {
                return ifCowFree;
            }

            public int getIfVenjoy() {
                return ifVenjoy;
            }

            public boolean isShowSpecial() {
                return showSpecial;
            }

            public void setShowSpecial(boolean showSpecial) {
                this.showSpecial = showSpecial;
            }
        }
    }
}
