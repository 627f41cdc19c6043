// Stands in for com.bigkoo.pickerview.listener.CustomListener (Android-PickerView 3.x; not served by the registry).
package com.bigkoo.pickerview.listener;

import android.view.View;

/** Given the view inflated from the layout passed to setLayoutRes. */
public interface CustomListener {
    void customLayout(View v);
}
