/*
 * Callback for adapter clicks that carries the clicked view, an enum naming which part was hit,
 * and the item position.
 */
package net.t1234.tbo2.aajhf.adapter;

import android.view.View;

public interface AdapterOnItemClick {

    void onItemClick(View view, ViewName viewName, int position);

    enum ViewName {
        ROOT_LAYOUT,
        HEAD_PORTRAIT,
        RETRY,
        Close,
        lastItem,
        loveBtn,
        Masking,
    }
}
