// Stands in for com.weigan.loopview.OnItemSelectedListener (LoopView; not served by the registry).
package com.weigan.loopview;

public interface OnItemSelectedListener {
    /** The wheel came to rest on the item at index. */
    void onItemSelected(int index);
}
