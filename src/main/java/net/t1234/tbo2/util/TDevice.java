/*
 * Asks the system input method service to hide the soft keyboard shown for the window the given
 * view is attached to, and does nothing when the service is unavailable.
 */
package net.t1234.tbo2.util;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class TDevice {
    /** Hides the soft keyboard that the view's window shows. */
    public static void closeKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
