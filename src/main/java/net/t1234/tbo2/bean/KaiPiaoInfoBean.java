/*
 * Holds a reply code, a description and a list whose entries each carry five invoicing strings. No
 * field is checked or formatted in this class, so a value the reply leaves out reads as null and
 * an empty one reaches the caller as is.
 */
package net.t1234.tbo2.bean;

import java.util.List;

/**
 * Reply to the invoice details query: the buyer's invoice title, tax number, address, bank and mailing address.
 */
public class KaiPiaoInfoBean {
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
        private String company;
        /**
         * A String rather than a number, so leading zeros and letters in it survive.
         */
        private String identifyNo;
        private String address;
        private String bank;
        private String mailAddress;

        public String getCompany() {
            return company;
        }

        public String getIdentifyNo() {
            return identifyNo;
        }

        public String getAddress() {
            return address;
        }

        public String getBank() {
            return bank;
        }

        public String getMailAddress() {
            return mailAddress;
        }
    }
}
