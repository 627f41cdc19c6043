/*
 * Immutable object wrapping one string passed to the constructor, readable from the public field
 * or through getRegistUserTypeEvent.
 */
package net.t1234.tbo2.event;

public class getRegistUserTypeEvent {

    public getRegistUserTypeEvent(String registUserTypeEvent) {
        this.registUserTypeEvent = registUserTypeEvent;
    }
    public final String registUserTypeEvent;
    public  String  getRegistUserTypeEvent()  { return registUserTypeEvent; }
}
