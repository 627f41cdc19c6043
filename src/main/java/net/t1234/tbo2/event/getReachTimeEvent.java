/*
 * Immutable object wrapping one int reachTime, returned by getReachTime.
 */
package net.t1234.tbo2.event;

public class getReachTimeEvent {

    public getReachTimeEvent(int reachTime) {
        this.reachTime = reachTime;
    }
    public final int reachTime;
    public  int getReachTime()  { return reachTime; }
}
