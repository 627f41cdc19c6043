/*
 * Holds one online-shop goods answer as read-only data: a response code and description wrap a
 * single DataBean, which in turn holds a list of Pics. Nothing in these classes assigns the
 * private fields, so they keep Java defaults (0, 0.0, null) unless set from outside by reflection.
 * Callers should check getData() and getPics() for null before walking down.
 */
package net.t1234.tbo2.bean;

import java.util.List;

/**
 * One goods of the online shop: price, origin, quality and pictures.
 */
public class VegeOnlineInfoBean {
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
        private String code;
        private String name;
        private String unit;
        private String spec;
        private double price;
        private int sold;
        private String source;
        private String temperature;
        private String nutrition;
        private String quality;
        /**
         * getPics returns the field itself, so changes a caller makes to the list show up in this
         * bean too; it is null when nothing was set.
         */
        private List<Pics> pics;

        public String getCode() {
            return code;
        }

        public String getName() {
            return name;
        }

        public String getUnit() {
            return unit;
        }

        public String getSpec() {
            return spec;
        }

        public double getPrice() {
            return price;
        }

        public int getSold() {
            return sold;
        }

        public String getSource() {
            return source;
        }

        public String getTemperature() {
            return temperature;
        }

        public String getNutrition() {
            return nutrition;
        }

        public String getQuality() {
            return quality;
        }

        public List<Pics> getPics() {
            return pics;
        }

        public static class Pics {
            /**
             * prefix and pic are kept as separate strings and nothing here joins them, so a caller
             * that needs one picture reference has to combine them itself.
             */
            private String prefix;
            private String pic;
            private String picName;

            public String getPrefix() {
                return prefix;
            }

            public String getPic() {
                return pic;
            }

            public String getPicName() {
                return picName;
            }
        }
    }
}
