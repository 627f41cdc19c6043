// Stands in for com.github.mikephil.charting.interfaces.datasets.IBarDataSet (MPAndroidChart 3.0.x; not served by the registry).
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.BarEntry;

/** A series of bars with their colours. */
public interface IBarDataSet {

    int getEntryCount();

    BarEntry getEntryForIndex(int index);

    /** The colour of the bar at index (colours repeat). */
    int getColor(int index);
}
