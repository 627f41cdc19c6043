/*
 * The reply wraps one DataBean in the respCode and respDescription envelope; DataBean holds a name
 * and phone plus the address split into province, city, borough, community and address line. All
 * fields are read-only, and data is null when the reply has none.
 */
package net.t1234.tbo2.bean;

/**
 * The user's group-buy delivery address (/vege/user/address).
 */
public class PinUserInfoBean {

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

        private String name;
        private String phone;
        private String provinceName;
        private String cityName;
        /**
         * Only the city has a code beside its name; province and borough come as names only.
         */
        private String cityCode;
        private String boroughName;
        private String community;
        private String address;

        public String getName() {
            return name;
        }

        public String getPhone() {
            return phone;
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

        public String getBoroughName() {
            return boroughName;
        }

        public String getCommunity() {
            return community;
        }

        public String getAddress() {
            return address;
        }
    }
}
