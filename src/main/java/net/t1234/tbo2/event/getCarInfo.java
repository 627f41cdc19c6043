/*
 * Immutable object holding a car info string, its int id (stored as carId) and an int position,
 * all set once in the constructor and each returned by its own getter.
 */
package net.t1234.tbo2.event;

public class getCarInfo {

    public getCarInfo(String carInfo,int id,int position) {
        this.carInfo = carInfo;
        this.carId = id;
        this.position = position;
    }
    public final String carInfo;
    public   final  int carId;
    public  final int position;

    public  String  getCarInfo()  { return carInfo; }
    public  int getCarId() {return  carId;}
    public  int getPosition() {return  position;}
}
