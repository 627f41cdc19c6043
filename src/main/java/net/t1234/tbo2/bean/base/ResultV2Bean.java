/*
 * Wraps a response: a status code, a description, a result count and a payload of type T.
 * isSuccess checks only respCode, and toString joins all four values into one line.
 */
package net.t1234.tbo2.bean.base;

public class ResultV2Bean<T> {
    /**
     * isSuccess tests respCode against RESULT_SUCCESS; RESULT_UNKNOW holds the same value 0, so a
     * code of 0 reads as success either way.
     */
    public static final int RESULT_SUCCESS = 0;
    public static final int RESULT_ERROR = 1;
    public static final int RESULT_UNKNOW = 0;
    public static final int RESULT_NOT_LOGIN = 201;
    public static final int RESULT_TOKEN_EXPRIED = 202;
    public static final int RESULT_NOT_PERMISSION = 203;
    public static final int RESULT_TOKEN_ERROR = 204;
    public static final int RESULT_NOT_FIND = 404;

    private int respCode;

    private String respDescription;
    private int resultCount;

    @Override
    public String toString() {
        // For respCode 0, respDescription ok, resultCount 3 and no data this gives respCode:0 +
        // respDescription:ok + resultCount:3 + data:null; the null check keeps a missing payload
        // from making toString fail.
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

    public boolean isSuccess() {
        return respCode == RESULT_SUCCESS;
    }

    private T data;

    public T getData() {
        return data;
    }
    public void setData(T data) {
        this.data = data;
    }
}
