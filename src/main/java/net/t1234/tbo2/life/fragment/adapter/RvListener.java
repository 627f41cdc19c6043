/*
 * Callback that RvHolder calls with the tapped view's id and the row position.
 */
package net.t1234.tbo2.life.fragment.adapter;

public interface RvListener {
    void onItemClick(int viewId, int position);
}
