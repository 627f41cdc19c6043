/*
 * Adds nothing to the chart library's BarChart; it only passes each of the three constructor forms
 * through.
 */
package net.t1234.tbo2.view;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.charts.BarChart;

/**
 * The bar chart of the sales statistics screen.
 */
public class MyBarChart extends BarChart {

    public MyBarChart(Context context) {
        super(context);
    }

    /**
     * This is the form used when the chart is inflated from a layout file.
     */
    public MyBarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyBarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
