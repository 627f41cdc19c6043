/*
 * Holds a single user level as a String, which is null until it is set.
 */
package net.t1234.tbo2.bean;

/**
 *    功能描述：用户等级
 */
public class UserlevelBean {

    private String userlevel;

    public String getUserlevel() {
        return userlevel;
    }

    public void setUserlevel(String userlevel) {
        this.userlevel = userlevel;
    }
}
