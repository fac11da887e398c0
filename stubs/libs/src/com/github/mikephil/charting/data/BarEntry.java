// Stand-in for MPAndroidChart's BarEntry (com.github.mikephil.charting), not the real library.
// One bar: its x position and its height.
package com.github.mikephil.charting.data;

public class BarEntry extends Entry {

    public BarEntry(float x, float y) {
        super(x, y);
    }
}
