// Stand-in for MPAndroidChart's MPPointF (com.github.mikephil.charting), not the real library.
// A point in pixels, e.g. a marker's offset from the tapped entry.
package com.github.mikephil.charting.utils;

public class MPPointF {

    public float x;
    public float y;

    public MPPointF() {
    }

    public MPPointF(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
