/*
 * Holds a company-profile reply: a status code and one data object of string fields, read only
 * through getters. Several fields come in pairs of a code and its readable name (industry,
 * properties, scale, province, city, view province and view city). Each pair is two separate
 * strings, and nothing here checks that a name matches its code.
 */
package net.t1234.tbo2.bean;

public class QueryCompanyInfoBean {
    private int respCode;
    /**
     * There is no respDescription in this reply, so only respCode reports the outcome. data stays
     * null until it is set, so check it before reading any field.
     */
    private DataBean data;

    public int getRespCode() {
        return respCode;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String companyName;
        private String companyAbbr;
        private String name;
        private String contactPhone;
        /**
         * industry and industryName are independent strings, so changing one does not update the
         * other. The same holds for every code and name pair below.
         */
        private String industry;
        private String industryName;
        private String properties;
        private String propertiesName;
        private String scale;
        private String scaleName;
        /**
         * provinceCode and cityCode are strings here, while StationListBean keeps its like-named
         * codes as ints. Convert one side before comparing them.
         */
        private String provinceCode;
        private String provinceCodeName;
        private String cityCode;
        private String cityCodeName;
        /**
         * The view fields form a second province, city and address set, separate from provinceCode
         * and cityCode. Nothing in this class links the two sets.
         */
        private String viewProvince;
        private String viewProvinceName;
        private String viewCity;
        private String viewCityName;
        private String viewAddress;
        private String introduced;
        private String prefix;
        /**
         * licenses, office, team and honor are plain strings returned as stored. Any list or link
         * format inside them is left to whoever reads them.
         */
        private String licenses;
        private String office;
        private String team;
        private String honor;

        public String getCompanyName() {
            return companyName;
        }

        public String getCompanyAbbr() {
            return companyAbbr;
        }

        public String getName() {
            return name;
        }

        public String getContactPhone() {
            return contactPhone;
        }

        public String getIndustry() {
            return industry;
        }

        public String getIndustryName() {
            return industryName;
        }

        public String getProperties() {
            return properties;
        }

        public String getPropertiesName() {
            return propertiesName;
        }

        public String getScale() {
            return scale;
        }

        public String getScaleName() {
            return scaleName;
        }

        public String getProvinceCode() {
            return provinceCode;
        }

        public String getProvinceCodeName() {
            return provinceCodeName;
        }

        public String getCityCode() {
            return cityCode;
        }

        public String getCityCodeName() {
            return cityCodeName;
        }

        public String getViewProvince() {
            return viewProvince;
        }

        public String getViewProvinceName() {
            return viewProvinceName;
        }

        public String getViewCity() {
            return viewCity;
        }

        public String getViewCityName() {
            return viewCityName;
        }

        public String getViewAddress() {
            return viewAddress;
        }

        public String getIntroduced() {
            return introduced;
        }

        public String getPrefix() {
            return prefix;
        }

        public String getLicenses() {
            return licenses;
        }

        public String getOffice() {
            return office;
        }

        public String getTeam() {
            return team;
        }

        public String getHonor() {
            return honor;
        }
    }
}
