/*
 * Holds a code, a description, boolean data and exception text. data is a primitive, so it reads
 * false until set and can never be null.
 */
package net.t1234.tbo2.bean;

public class SuccessBean {

    private int respCode;
    private String respDescription;
    private boolean data;
    private String exception;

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

    public void setData(boolean data) {
        this.data = data;
    }

    /**
     * Named getData rather than isData even though it returns a boolean.
     */
    public boolean getData() {
        return data;
    }

    public void setException(String exception) {
        this.exception = exception;
    }

    public String getException() {
        return exception;
    }
}
