/*
 * Carries one string in a public field, equSn, which is not final.
 */
package net.t1234.tbo2.event;

public class DotUpdateEvent {

    public DotUpdateEvent(String message) {
        equSn = message;
    }
    public String equSn;
}
