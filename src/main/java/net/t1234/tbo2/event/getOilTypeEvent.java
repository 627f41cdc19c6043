/*
 * Immutable object wrapping one oil type string, exposed as a field and through getOilTypeEvent.
 */
package net.t1234.tbo2.event;

public class getOilTypeEvent {

    public getOilTypeEvent(String oilTypeEvent) {
        this.oilTypeEvent = oilTypeEvent;
    }
    public final String oilTypeEvent;
    public  String  getOilTypeEvent()  { return oilTypeEvent; }
}
