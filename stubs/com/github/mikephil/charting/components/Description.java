// Stands in for com.github.mikephil.charting.components.Description (MPAndroidChart 3.0.x; not served by the registry): the text in the chart's
// lower right corner.
package com.github.mikephil.charting.components;

public class Description {

    private boolean mEnabled = true;
    private String mText = "Description Label";

    public void setEnabled(boolean enabled) {
        mEnabled = enabled;
    }

    public boolean isEnabled() {
        return mEnabled;
    }

    public String getText() {
        return mText;
    }
}
