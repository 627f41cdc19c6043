/*
 * Callback with no arguments, invoked to report a confirmation back to its caller.
 */
package net.t1234.tbo2.interf;

public interface SureListener {
    void isOK();
}
