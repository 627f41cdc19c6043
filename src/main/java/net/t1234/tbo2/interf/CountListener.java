/*
 * Callback that receives a single money amount once it has been set.
 */
package net.t1234.tbo2.interf;

public interface CountListener {
    void isSet( double money);
}
