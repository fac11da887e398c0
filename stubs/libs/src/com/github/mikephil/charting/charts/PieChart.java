// Stand-in for MPAndroidChart's PieChart (com.github.mikephil.charting), not the real library.
// The app only declares a field of this type and never gives it data, so this is a plain View
// that can be inflated from a layout.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class PieChart extends View {

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PieChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
