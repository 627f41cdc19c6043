/*
 * Callback for a click on part of an item, giving the clicked view, which part was hit, and the
 * item's data.
 */
package net.t1234.tbo2.aajhf.intern;

import android.view.View;

public interface CommonOnItemClick {

    void onItemClick(View view, EnumUtils.ItemClick itemId, Object data);
}
