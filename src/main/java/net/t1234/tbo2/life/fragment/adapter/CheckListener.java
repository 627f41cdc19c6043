/*
 * Lets a component report a position and a flag to its host, which the activity receives in check.
 */
package net.t1234.tbo2.life.fragment.adapter;

public interface CheckListener {

    void check(int p, boolean b);
}
