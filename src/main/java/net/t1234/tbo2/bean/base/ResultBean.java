/*
 * Generic over the element type T of the data list, and it has setters, so a caller can also build
 * one by hand. Success is judged only from the code, compared against RESULT_SUCCESS.
 */
package net.t1234.tbo2.bean.base;

import java.util.List;

/**
 * The server's envelope: respCode, respDescription, resultCount and a data list.
 */
public class ResultBean<T> {
    public static final int RESULT_SUCCESS = 0;

    private int respCode;
    private String respDescription;
    /**
     * Set on its own, apart from data, so nothing makes it equal data.size().
     */
    private int resultCount;
    private List<T> data;

    @Override
    public String toString() {
        // The ternary keeps a null list from throwing; for example, code 0, description ok, count
        // 2 and no data give respCode:0 + respDescription:ok + resultCount:2 + data:null.
        return "respCode:" + respCode + " + respDescription:" + respDescription + " + resultCount:" + resultCount +" + data:" + (data != null ? data.toString() : null);
    }

    public int getRespCode() {
        return respCode;
    }

    public void setRespCode(int respCode) {
        this.respCode = respCode;
    }

    public String getRespDescription() {
        return respDescription;
    }

    public void setRespDescription(String respDescription) {
        this.respDescription = respDescription;
    }

    public int getResultCount() {
        return resultCount;
    }

    public void setResultCount(int resultCount) {
        this.resultCount = resultCount;
    }

    /**
     * Only exactly 0 is success. An unset respCode is also 0 and so reads as success.
     */
    public boolean isSuccess() {
        return respCode == RESULT_SUCCESS;
    }

    public List<T> getData() {
        return data;
    }

    /**
     * Stores the given list itself, so later changes to the caller's list show through getData().
     */
    public void setData(List<T> data) {
        this.data = data;
    }
}
