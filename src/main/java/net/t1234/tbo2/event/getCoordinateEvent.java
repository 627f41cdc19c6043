/*
 * Immutable object carrying longitude and then latitude as strings, in that constructor order,
 * stored as gasLongitude and gasLatitude.
 */
package net.t1234.tbo2.event;

public class getCoordinateEvent {

    public getCoordinateEvent(String longitude,String latitude) {
        this.gasLongitude = longitude;
        this.gasLatitude = latitude;
    }
    public final String gasLongitude;
    public final String gasLatitude;
}
