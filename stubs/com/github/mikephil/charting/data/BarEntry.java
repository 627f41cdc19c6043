// Stands in for com.github.mikephil.charting.data.BarEntry (MPAndroidChart 3.0.x; not served by the registry): one bar at x with height y.
package com.github.mikephil.charting.data;

public class BarEntry extends Entry {

    public BarEntry(float x, float y) {
        super(x, y);
    }
}
