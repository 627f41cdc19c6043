/*
 * Immutable object holding one message string, set by its constructor and never changed
 * afterwards.
 */
package net.t1234.tbo2.event;

public class ShareUrlQQEvent {

    public ShareUrlQQEvent(String message) {
        this.message = message;
    }
    public final String message;

}
