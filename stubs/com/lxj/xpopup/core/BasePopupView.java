// Stands in for com.lxj.xpopup.core.BasePopupView (XPopup; not served by the registry): a shaded full-screen dialog
// that holds the popup's content.
package com.lxj.xpopup.core;

import android.app.Dialog;
import android.content.Context;
import android.widget.FrameLayout;

public abstract class BasePopupView extends FrameLayout {

    /** Set by XPopup.Builder.dismissOnTouchOutside. */
    public Boolean isDismissOnTouchOutside = true;
    private Dialog mDialog;
    private boolean mCreated;

    public BasePopupView(Context context) {
        super(context);
        setBackgroundColor(0x80000000);
        setOnClickListener(v -> {
            if (Boolean.TRUE.equals(isDismissOnTouchOutside)) dismiss();
        });
    }

    /** Adds the popup's content to this view; its taps must not reach the shade. */
    abstract void addContent();

    /** Called once, after the content is in place and before the popup first shows. */
    protected void onCreate() {
    }

    public BasePopupView show() {
        if (!mCreated) {
            mCreated = true;
            addContent();
            onCreate();
        }
        if (mDialog == null) {
            mDialog = new Dialog(getContext(), android.R.style.Theme_Translucent_NoTitleBar);
            mDialog.setContentView(this);
        }
        mDialog.show();
        return this;
    }

    public void dismiss() {
        if (mDialog != null) mDialog.dismiss();
    }
}
