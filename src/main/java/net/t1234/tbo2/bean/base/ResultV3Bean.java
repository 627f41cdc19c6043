/*
 * Wraps a paged response: status code, description, totalPage and currentPage, a payload of type T
 * and an exception message string. Only isSuccess computes anything, comparing respCode with
 * RESULT_SUCCESS.
 */
package net.t1234.tbo2.bean.base;

public class ResultV3Bean<T> {
    /**
     * RESULT_UNKNOW equals RESULT_SUCCESS at 0, so isSuccess cannot tell the two apart.
     */
    public static final int RESULT_SUCCESS = 0;
    public static final int RESULT_ERROR = 1;
    public static final int RESULT_UNKNOW = 0;
    public static final int RESULT_NOT_LOGIN = 201;
    public static final int RESULT_TOKEN_EXPRIED = 202;
    public static final int RESULT_NOT_PERMISSION = 203;
    public static final int RESULT_TOKEN_ERROR = 204;
    public static final int RESULT_NOT_FIND = 404;

    /**
     * Page numbers are stored as given; nothing checks that currentPage lies within totalPage.
     */
    private int totalPage;
    private int currentPage;
    private int respCode;
    private String respDescription;

    public void setRespCode(int respCode) {
        this.respCode = respCode;
    }

    public int getRespCode() {
        return respCode;
    }

    public void setRespDescription(String respDescription) {
        this.respDescription = respDescription;
    }

    public String getRespDescription() {
        return respDescription;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    private T data;

    public void setData(T data) {
        this.data = data;
    }

    public T getData() {
        return data;
    }

    /**
     * Exception text is held as a plain String apart from respDescription, and isSuccess ignores
     * it.
     */
    private String exception;

    public void setException(String exception) {
        this.exception = exception;
    }

    public String getException() {
        return exception;
    }

    public boolean isSuccess(){
        return respCode==RESULT_SUCCESS;
    }
}
