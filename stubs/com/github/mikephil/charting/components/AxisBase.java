// Stands in for com.github.mikephil.charting.components.AxisBase (MPAndroidChart 3.0.x; not served by the registry): the settings an axis shares.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.IAxisValueFormatter;

public abstract class AxisBase {

    boolean mDrawGridLines = true;
    float mGranularity;
    int mLabelCount = 6;
    Float mAxisMinimum, mAxisMaximum;
    IAxisValueFormatter mValueFormatter;

    public void setDrawGridLines(boolean enabled) {
        mDrawGridLines = enabled;
    }

    public boolean isDrawGridLinesEnabled() {
        return mDrawGridLines;
    }

    /** The least step between two labels. */
    public void setGranularity(float granularity) {
        mGranularity = granularity;
    }

    public void setLabelCount(int count) {
        mLabelCount = count;
    }

    public void setAxisMinimum(float min) {
        mAxisMinimum = min;
    }

    public void setAxisMaximum(float max) {
        mAxisMaximum = max;
    }

    public void setValueFormatter(IAxisValueFormatter formatter) {
        mValueFormatter = formatter;
    }

    /** The axis range: the set minimum and maximum, else the data's. */
    public float min(float dataMin) {
        return mAxisMinimum != null ? mAxisMinimum : dataMin;
    }

    public float max(float dataMax) {
        return mAxisMaximum != null ? mAxisMaximum : dataMax;
    }

    /** The step between labels over a range: range / label count, at least the granularity. */
    public float step(float range) {
        return Math.max(range / Math.max(mLabelCount, 1), mGranularity);
    }

    /** The label at value: the formatter's, else the value with at most two decimals. */
    public String label(float value) {
        if (mValueFormatter != null) return mValueFormatter.getFormattedValue(value, this);
        return value == (long) value ? String.valueOf((long) value) : String.format("%.2f", value);
    }
}
