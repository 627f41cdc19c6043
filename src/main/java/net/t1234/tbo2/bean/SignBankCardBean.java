package net.t1234.tbo2.bean;

/**
 * Answer of signing a card for password-free pay (/finance/yoyi/bank/sign): the card with its sign data.
 */
public class SignBankCardBean<T> {
    private int respCode;
    private String respDescription;
    private T data;

    public int getRespCode() {
        return respCode;
    }

    public String getRespDescription() {
        return respDescription;
    }

    public T getData() {
        return data;
    }
}
