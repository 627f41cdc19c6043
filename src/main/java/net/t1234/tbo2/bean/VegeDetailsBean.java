/*
 * Wraps a reply status and one DataBean that holds all origin data as Strings: the address, the
 * grower's name and id number, four named categories, quality and nutrition text, and a list of
 * pictures. Each PicsBean keeps a prefix, a pic and a picName side by side, and this class does
 * not combine them.
 */
package net.t1234.tbo2.bean;

import java.util.List;

/**
 * A vegetable's origin: where it comes from, who grows it, and pictures.
 */
public class VegeDetailsBean {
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
        private String address;
        private String name;
        /**
         * idNumber is kept as a String, so any letters or leading zeros in it are held exactly as
         * received.
         */
        private String idNumber;
        /**
         * The four fields ending in Name hold text labels only; no codes for them are kept here.
         */
        private String breedingTypeName;
        private String productionModeName;
        private String periodManageName;
        private String growthEnvironmentName;
        private String quality;
        private String nutrition;
        /**
         * getPics returns this list itself or null, so a view that shows the pictures checks for
         * null and for an empty list.
         */
        private List<PicsBean> pics;

        public String getAddress() {
            return address;
        }

        public String getName() {
            return name;
        }

        public String getIdNumber() {
            return idNumber;
        }

        public String getBreedingTypeName() {
            return breedingTypeName;
        }

        public String getProductionModeName() {
            return productionModeName;
        }

        public String getPeriodManageName() {
            return periodManageName;
        }

        public String getGrowthEnvironmentName() {
            return growthEnvironmentName;
        }

        public String getQuality() {
            return quality;
        }

        public String getNutrition() {
            return nutrition;
        }

        public List<PicsBean> getPics() {
            return pics;
        }

        public static class PicsBean {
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
