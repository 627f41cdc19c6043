/*
 * Carries a payment status string; the public status field is not final, so receivers can
 * overwrite it.
 */
package net.t1234.tbo2.event;

public class WxPayEvent {

    public WxPayEvent(String status) {
        this.status = status;
    }
    public String status;

}
