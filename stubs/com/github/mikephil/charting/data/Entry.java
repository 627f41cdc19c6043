// Stands in for com.github.mikephil.charting.data.Entry (MPAndroidChart 3.0.x; not served by the registry): one x/y point.
package com.github.mikephil.charting.data;

public class Entry {

    private final float x, y;

    public Entry(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }
}
