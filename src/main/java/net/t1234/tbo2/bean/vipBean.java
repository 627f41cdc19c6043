/*
 * Holds a single int vip value behind a getter and setter, defaulting to 0.
 */
package net.t1234.tbo2.bean;

public class vipBean {

    private int vip;

    public int getVip() {
        return vip;
    }

    public void setVip(int vip) {
        this.vip = vip;
    }
}
