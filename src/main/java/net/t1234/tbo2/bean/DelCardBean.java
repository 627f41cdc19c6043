/*
 * A reply envelope that is generic in T, so the data payload takes whatever type is bound, for
 * example DelCardBean<String>.
 */
package net.t1234.tbo2.bean;

/**
 * Answer of deleting a quick-pay card (/finance/yoyi/bank/del).
 */
public class DelCardBean<T> {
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
