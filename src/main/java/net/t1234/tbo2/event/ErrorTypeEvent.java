/*
 * Immutable object holding an int type and a free-form others string, both set once in the
 * constructor and read through getters.
 */
package net.t1234.tbo2.event;

public class ErrorTypeEvent {

    public ErrorTypeEvent(int type,String others) {
        this.type = type;
        this.others = others;
    }
    public final int type;
    public final String others;

    public int  getType() { return type; }
    public String getOthers() { return others; }
}
