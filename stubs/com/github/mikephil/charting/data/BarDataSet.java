// Stands in for com.github.mikephil.charting.data.BarDataSet (MPAndroidChart 3.0.x; not served by the registry): a labelled list of bars and their colours.
package com.github.mikephil.charting.data;

import android.content.Context;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.List;

public class BarDataSet implements IBarDataSet {

    private List<BarEntry> mValues;
    private final String mLabel;
    private int[] mColors = {0xFF8CEAFF};

    public BarDataSet(List<BarEntry> values, String label) {
        mValues = values;
        mLabel = label;
    }

    /**
     * Only swaps the list here; MPAndroidChart's setValues also recalculates the data set's y
     * range from the new entries.
     */
    public void setValues(List<BarEntry> values) {
        mValues = values;
    }

    public void setColors(int... colors) {
        mColors = colors;
    }

    /** Colours given as colour resource ids. */
    public void setColors(int[] colorIds, Context context) {
        int[] colors = new int[colorIds.length];
        for (int i = 0; i < colors.length; i++) colors[i] = context.getResources().getColor(colorIds[i]);
        mColors = colors;
    }

    public String getLabel() {
        return mLabel;
    }

    @Override
    public int getEntryCount() {
        return mValues == null ? 0 : mValues.size();
    }

    @Override
    public BarEntry getEntryForIndex(int index) {
        return mValues.get(index);
    }

    @Override
    public int getColor(int index) {
        return mColors.length == 0 ? 0xFF8CEAFF : mColors[index % mColors.length];
    }
}
