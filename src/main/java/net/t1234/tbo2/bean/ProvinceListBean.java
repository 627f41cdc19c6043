/*
 * Envelope of respCode, respDescription and a list of DataBean code and name pairs; unlike most
 * reply beans here, DataBean has setters, so entries can also be built in code.
 */
package net.t1234.tbo2.bean;

import java.util.List;

public class ProvinceListBean {
    // the boroughs (districts) of a city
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
        /**
         * A string code, so leading zeros survive.
         */
        private String code;
        private String name;

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
