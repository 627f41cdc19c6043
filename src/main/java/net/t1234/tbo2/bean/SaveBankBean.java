/*
 * Holds a reply with a status code, a description and a list of saved-account entries. Each entry
 * has two int ids and four bank strings, all read only through getters.
 */
package net.t1234.tbo2.bean;

import java.util.List;

/**
 * Answer of saving a payee bank account: the saved account.
 */
public class SaveBankBean {
    private int respCode;
    private String respDescription;
    /**
     * data is a list, so read its entry only after checking that it is neither null nor empty.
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

    /**
     * The six fields match QueryBanksBean's BanksBean, but only getters exist here. To move an
     * account between the two types, copy the values field by field, since one cannot be cast to
     * the other.
     */
    public static class DataBean {
        private int id;
        private int userId;
        private String bankDeposit;   //开户行
        private String bankBranch;   //支行
        private String bankAccount;   //卡号
        private String bankPayee;   //收款人

        public int getId() {
            return id;
        }

        public int getUserId() {
            return userId;
        }

        public String getBankDeposit() {
            return bankDeposit;
        }

        public String getBankBranch() {
            return bankBranch;
        }

        public String getBankAccount() {
            return bankAccount;
        }

        public String getBankPayee() {
            return bankPayee;
        }
    }
}
