package net.t1234.tbo2.bean;

/**
 * Answer of asking for my default quick-pay card (/finance/yoyi/bank/default); data is the card's info.
 */
public class GetDefaultBankCardBean<T> {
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
