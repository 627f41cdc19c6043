package net.t1234.tbo2.bean;

/**
 * Answer of changing a signed card's pay limits (/finance/yoyi/bank/protocol): the new signing record.
 */
public class BankCardSetLimitBean<T> {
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
