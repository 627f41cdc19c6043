/*
 * Immutable object carrying one message string, readable from the public field or through
 * getMessage.
 */
package net.t1234.tbo2.event;

public class ShareUrlWoshoucangEvent {

    public ShareUrlWoshoucangEvent(String message) {
        this.message = message;
    }
    public final String message;
    public String getMessage(){
        return message;
    }
}
