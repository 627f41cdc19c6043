/*
 * Maps a reply that carries only a result code and a description, for calls that return no data
 * payload.
 */
package net.t1234.tbo2.bean;

/**
 * 说明:空的bean
 */

public class EmptyBean {

    /**
     * respCode : 0
     * respDescription : 恭喜您成功领取装置！
     */

    private int respCode;
    /**
     * Stays null until it is set.
     */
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
}
