package net.t1234.tbo2.view;

import android.app.Activity;
import android.widget.PopupWindow;

/**
 * Popup of the article-publishing screen (FabuShangjiActivity). The screen creates it but never
 * shows it, so it has no content of its own.
 */
public class FaBuSelectWindow extends PopupWindow {

    public FaBuSelectWindow(Activity context) {
        super(context);
    }
}
