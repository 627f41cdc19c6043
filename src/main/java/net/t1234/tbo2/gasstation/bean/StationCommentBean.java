/*
 * Holds a time and a conment string; getters only, no setters.
 */
package net.t1234.tbo2.gasstation.bean;

public class StationCommentBean {
    private String time;
    private String conment;

    public String getTime() {
        return time;
    }

    public String getConment() {
        return conment;
    }
}
