package net.t1234.tbo2.bean;

/**
 * A quick-pay bank card bound to the user.
 */
public class BankCard {
    private int id;
    private String bankCode;     //银行编码
    private String bankDeposit;  //开户银行
    private String cardType;     //卡类型
    private String bankAccount;  //卡号

    public int getId() {
        return id;
    }

    public String getBankCode() {
        return bankCode;
    }

    public String getBankDeposit() {
        return bankDeposit;
    }

    public String getCardType() {
        return cardType;
    }

    public String getBankAccount() {
        return bankAccount;
    }
}
