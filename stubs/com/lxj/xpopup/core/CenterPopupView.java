// Stands in for com.lxj.xpopup.core.CenterPopupView (XPopup; not served by the registry): a popup whose layout sits
// in the middle of the screen.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

public abstract class CenterPopupView extends BasePopupView {

    public CenterPopupView(Context context) {
        super(context);
    }

    /** The layout shown in the middle; its views are found with findViewById from onCreate on. */
    protected abstract int getImplLayoutId();

    @Override
    void addContent() {
        View content = LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, false);
        content.setClickable(true);
        LayoutParams lp = (LayoutParams) content.getLayoutParams();
        lp.gravity = Gravity.CENTER;
        lp.leftMargin = lp.rightMargin = (int) (24 * getResources().getDisplayMetrics().density);
        addView(content, lp);
    }
}
