/*
 * Callback fired when a tab that is already selected is selected again.
 */
package net.t1234.tbo2.interf;

public interface OnTabReselectListener {
    public void onTabReselect();
}
