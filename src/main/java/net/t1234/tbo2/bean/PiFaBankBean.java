/*
 * The reply is a respCode and respDescription envelope around a list of DataBean; each DataBean
 * holds a list of company accounts and one personal account, both typed as CompanyBean with the
 * same four fields. CompanyBean alone has setters, so its instances can also be built or edited in
 * code, not only read.
 */
package net.t1234.tbo2.bean;

import java.util.List;

/**
 * My company and personal payee accounts (/api/bank/all/{userId}.json).
 */
public class PiFaBankBean {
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
         * May hold several company accounts or be null; personal is a single record, null when
         * absent.
         */
        private List<CompanyBean> company;
        private CompanyBean personal;

        public List<CompanyBean> getCompany() {
            return company;
        }

        public CompanyBean getPersonal() {
            return personal;
        }

        public static class CompanyBean {
            private String bankLabel;   //开户银行
            private String bankName;   //支行
            private String bankReciver;   //户名
            /**
             * The account number is a plain string, so leading zeros and long digit runs are kept
             * exactly.
             */
            private String bankAccount;   //账号

            public String getBankLabel() {
                return bankLabel;
            }

            public void setBankLabel(String bankLabel) {
                this.bankLabel = bankLabel;
            }

            public String getBankName() {
                return bankName;
            }

            public void setBankName(String bankName) {
                this.bankName = bankName;
            }

            public String getBankReciver() {
                return bankReciver;
            }

            public void setBankReciver(String bankReciver) {
                this.bankReciver = bankReciver;
            }

            public String getBankAccount() {
                return bankAccount;
            }

            public void setBankAccount(String bankAccount) {
                this.bankAccount = bankAccount;
            }
        }
    }
}
