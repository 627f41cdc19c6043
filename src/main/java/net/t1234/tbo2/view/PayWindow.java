package net.t1234.tbo2.view;

import android.content.Context;
import android.widget.PopupWindow;

/**
 * The payment popup window of the fuel pay screen.
 */
public class PayWindow extends PopupWindow {

    public PayWindow(Context context) {
        super(context);
    }
}
