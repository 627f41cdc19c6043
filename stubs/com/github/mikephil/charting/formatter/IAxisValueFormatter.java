// Stands in for com.github.mikephil.charting.formatter.IAxisValueFormatter (MPAndroidChart 3.0.x; not served by the registry).
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.components.AxisBase;

/** Turns an axis position into its label. */
public interface IAxisValueFormatter {

    String getFormattedValue(float value, AxisBase axis);

    int getDecimalDigits();
}
