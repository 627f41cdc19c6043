/*
 * Callback that passes a clicked type string on to a fragment.
 */
package net.t1234.tbo2.interf;

public interface ToFragmentListener {
    void onTypeClick( String type);
}
