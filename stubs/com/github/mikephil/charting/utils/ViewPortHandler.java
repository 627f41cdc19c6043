// Stands in for com.github.mikephil.charting.utils.ViewPortHandler (MPAndroidChart 3.0.x; not served by the registry): the chart's drawing area, handed to
// value formatters.
package com.github.mikephil.charting.utils;

import android.graphics.RectF;

public class ViewPortHandler {

    final RectF mContentRect = new RectF();

    public RectF getContentRect() {
        return mContentRect;
    }
}
