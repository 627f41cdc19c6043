/*
 * Immutable object pairing an int addOrRejectZixuan value with a code string. Because the class
 * name matches its getter's name, the constructor is the declaration without a return type.
 */
package net.t1234.tbo2.event;

public class getAddOrRejectZixuan {
    public  getAddOrRejectZixuan(int addOrRejectZixuan,String code){
        this.addOrRejectZixuan = addOrRejectZixuan;
        this.code = code;
    }
    public final int addOrRejectZixuan;
    public final String  code;
    public int getAddOrRejectZixuan(){return this.addOrRejectZixuan;}
    public String getCode(){ return this.code;}

}
