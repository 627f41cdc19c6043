package net.t1234.tbo2.bean;

/**
 * Answer of the two unsign steps (/finance/yoyi/bank/unsign/apply, /unsign/sms).
 */
public class UnSignBean<T> {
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
