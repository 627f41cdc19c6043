/*
 * Holds a reply made of a status code, a description and a list of entries, where each entry pairs
 * a limit with the accounts already bound. The outer layers have only getters. The innermost
 * account type also has setters, so a caller can change an account in place after reading it.
 */
package net.t1234.tbo2.bean;

import java.util.List;

public class QueryBanksBean {
    // the bank accounts a user has bound, and how many may be bound
    private int respCode;
    private String respDescription;
    /**
     * data is a list, so the limit and the accounts sit inside its entries. A caller must pick an
     * entry and guard against a null or empty list first.
     */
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
         * max is an int limit. Compare banks.size() against it: for example, max 3 with 3 banks
         * leaves no room for another account.
         */
        private int max;
        private List<BanksBean> banks;

        public int getMax() {
            return max;
        }

        public List<BanksBean> getBanks() {
            return banks;
        }

        /**
         * Unlike the outer types, every field here has a setter. It has the same six fields that
         * SaveBankBean returns, but the two are separate classes.
         */
        public static class BanksBean {
            private int id;
            private int userId;
            private String bankPayee;
            private String bankAccount;
            private String bankDeposit;
            private String bankBranch;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getUserId() {
                return userId;
            }

            public void setUserId(int userId) {
                this.userId = userId;
            }

            public String getBankPayee() {
                return bankPayee;
            }

            public void setBankPayee(String bankPayee) {
                this.bankPayee = bankPayee;
            }

            public String getBankAccount() {
                return bankAccount;
            }

            public void setBankAccount(String bankAccount) {
                this.bankAccount = bankAccount;
            }

            public String getBankDeposit() {
                return bankDeposit;
            }

            public void setBankDeposit(String bankDeposit) {
                this.bankDeposit = bankDeposit;
            }

            public String getBankBranch() {
                return bankBranch;
            }

            public void setBankBranch(String bankBranch) {
                this.bankBranch = bankBranch;
            }
        }
    }
}
