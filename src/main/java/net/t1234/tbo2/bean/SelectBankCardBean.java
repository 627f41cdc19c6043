/*
 * Wraps a status code, a description and a list whose element type T the caller chooses, so one
 * class serves any card entry shape. Because generics are erased at run time, whatever fills the
 * list needs the full generic type.
 */
package net.t1234.tbo2.bean;

import java.util.List;

/**
 * Answer of listing my quick-pay cards (/finance/yoyi/bank/list).
 */
public class SelectBankCardBean<T> {
    private int respCode;
    private String respDescription;
    private List<T> data;

    public int getRespCode() {
        return respCode;
    }

    public String getRespDescription() {
        return respDescription;
    }

    public List<T> getData() {
        return data;
    }
}
