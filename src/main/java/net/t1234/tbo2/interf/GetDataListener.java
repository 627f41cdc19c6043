/*
 * Callback that hands one string of data back to its caller.
 */
package net.t1234.tbo2.interf;

public interface GetDataListener {
    void data(String data);
}
