/*
 * Immutable object wrapping one city string, readable from the field or through getCurrentCity.
 */
package net.t1234.tbo2.event;

public class getCurrentCity {
    public getCurrentCity(String currentCity) {
        this.currentCity = currentCity;
    }
    public final String currentCity;
    public  String  getCurrentCity()  { return currentCity; }
}
