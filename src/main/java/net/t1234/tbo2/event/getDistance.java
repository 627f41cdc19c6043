/*
 * Immutable object wrapping one int distance, readable from the field or through
 * getCurrentDistance.
 */
package net.t1234.tbo2.event;

public class getDistance {

    public getDistance(int currentDistance) {
        this.currentDistance = currentDistance;
    }
    public final int currentDistance;
    public  int getCurrentDistance() { return currentDistance; }
}
