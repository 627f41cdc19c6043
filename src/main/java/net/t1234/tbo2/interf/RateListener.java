/*
 * Callback that receives a money amount together with a rate once both are set.
 */
package net.t1234.tbo2.interf;

public interface RateListener {
    void isSet( double money,   double rate);
}
