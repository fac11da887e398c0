// Stand-in for MPAndroidChart's LineData (com.github.mikephil.charting), not the real library.
// The line series of a chart.
package com.github.mikephil.charting.data;

public class LineData extends ChartData<LineDataSet> {
}
