package net.t1234.tbo2.bean;

/**
 * Answer of binding a quick-pay card (/finance/yoyi/bank/bind): the bound card.
 */
public class AddBankCardBean<T> {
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
