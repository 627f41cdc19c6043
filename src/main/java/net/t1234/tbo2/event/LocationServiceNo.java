/*
 * Immutable object wrapping one int, noLocationService; getCarInfo returns that same value.
 */
package net.t1234.tbo2.event;

public class LocationServiceNo{

    public LocationServiceNo(int carInfo) {
        this.noLocationService = carInfo;
    }
    public final int noLocationService;

    public  int getCarInfo()  { return  noLocationService; }
}
