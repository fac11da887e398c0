// Stand-in for MPAndroidChart's BarData (com.github.mikephil.charting), not the real library.
// The bar series of a chart.
package com.github.mikephil.charting.data;

public class BarData extends ChartData<BarDataSet> {
}
