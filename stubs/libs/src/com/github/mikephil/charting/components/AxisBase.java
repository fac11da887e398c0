// Stand-in for MPAndroidChart's AxisBase (com.github.mikephil.charting), not the real library.
// Settings shared by the x and y axes: fixed bounds, label text size and formatter, label step
// and grid lines.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.ValueFormatter;

import java.text.DecimalFormat;

public class AxisBase {

    private boolean drawGridLines = true;
    private float axisMinimum = 0f;
    private float axisMaximum = 0f;
    private boolean customAxisMin = false;
    private boolean customAxisMax = false;
    private float textSize = 10f;
    private ValueFormatter valueFormatter;
    private float granularity = 1f;
    private boolean granularityEnabled = false;

    public boolean isDrawGridLinesEnabled() {
        return drawGridLines;
    }

    public void setDrawGridLines(boolean enabled) {
        this.drawGridLines = enabled;
    }

    /** The fixed minimum if one was set, else the one last computed from the data. */
    public float getAxisMinimum() {
        return axisMinimum;
    }

    public void setAxisMinimum(float min) {
        this.customAxisMin = true;
        this.axisMinimum = min;
    }

    public float getAxisMaximum() {
        return axisMaximum;
    }

    public void setAxisMaximum(float max) {
        this.customAxisMax = true;
        this.axisMaximum = max;
    }

    public boolean isAxisMinCustom() {
        return customAxisMin;
    }

    public boolean isAxisMaxCustom() {
        return customAxisMax;
    }

    /** Called by the chart with the bounds it computed when no fixed bound was set. */
    public void calculate(float dataMin, float dataMax) {
        if (!customAxisMin) {
            axisMinimum = dataMin;
        }
        if (!customAxisMax) {
            axisMaximum = dataMax;
        }
    }

    /** Label text size in dp, kept between 6 and 24. */
    public float getTextSize() {
        return textSize;
    }

    public void setTextSize(float size) {
        // The size is kept in dp here, but the library converts it to pixels, so its getter
        // returns pixels.
        this.textSize = Math.max(6f, Math.min(24f, size));
    }

    /** The formatter that was set, or one giving up to two decimals when none was. */
    public ValueFormatter getValueFormatter() {
        if (valueFormatter == null) {
            valueFormatter = new ValueFormatter() {
                private final DecimalFormat format = new DecimalFormat("#,##0.##");

                @Override
                public String getFormattedValue(float value) {
                    return format.format(value);
                }
            };
        }
        return valueFormatter;
    }

    public void setValueFormatter(ValueFormatter formatter) {
        this.valueFormatter = formatter;
    }

    public float getGranularity() {
        return granularity;
    }

    /** The smallest step between two labels. */
    public void setGranularity(float granularity) {
        this.granularity = granularity;
        this.granularityEnabled = true;
    }

    public boolean isGranularityEnabled() {
        return granularityEnabled;
    }
}
