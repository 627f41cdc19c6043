/*
 * Mutable holder for a latitude, a longitude and an int distance. It has only the default
 * constructor, so a sender creates it empty and fills each value through its setter. Any value
 * left unset reads as 0 or 0.0, and since all three fields are public they can also be changed
 * directly without the setters.
 */
package net.t1234.tbo2.event;

public class getCurrentLatitude {

    public int getCurrentDistance() {
        return currentDistance;
    }

    public void setCurrentDistance(int currentDistance) {
        this.currentDistance = currentDistance;
    }

    public void setCurrentLatitude(double currentLatitude) {
        this.currentLatitude = currentLatitude;
    }

    public void setCurrentLongtitude(double currentLongtitude) {
        this.currentLongtitude = currentLongtitude;
    }

    public double currentLatitude;
    public  double currentLongtitude;
    public int currentDistance;
    public   double  getCurrentLatitude()  { return currentLatitude; }
    public double getCurrentLongtitude(){return  currentLongtitude;}
}
