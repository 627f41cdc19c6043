// Stands in for com.lxj.xpopup.XPopup (XPopup; not served by the registry): the builder that readies a popup view.
package com.lxj.xpopup;

import android.content.Context;

import com.lxj.xpopup.core.BasePopupView;

public class XPopup {

    public static class Builder {
        private Boolean dismissOnTouchOutside;

        public Builder(Context context) {
        }

        /** Whether a tap on the shade around the popup closes it (it does unless told otherwise). */
        public Builder dismissOnTouchOutside(Boolean dismiss) {
            dismissOnTouchOutside = dismiss;
            return this;
        }

        /** Returns the popup, ready for show(). */
        public BasePopupView asCustom(BasePopupView popup) {
            if (dismissOnTouchOutside != null) popup.isDismissOnTouchOutside = dismissOnTouchOutside;
            return popup;
        }
    }
}
