// Stand-in for MPAndroidChart's CombinedData (com.github.mikephil.charting), not the real library.
// Line data and bar data drawn together in one CombinedChart; each setData replaces that kind.
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.List;

public class CombinedData extends ChartData<DataSet<? extends Entry>> {

    private LineData lineData;
    private BarData barData;

    public void setData(LineData data) {
        this.lineData = data;
    }

    public void setData(BarData data) {
        this.barData = data;
    }

    public LineData getLineData() {
        return lineData;
    }

    public BarData getBarData() {
        return barData;
    }

    /** The bar sets followed by the line sets. */
    @Override
    public List<DataSet<? extends Entry>> getDataSets() {
        // Bar sets come first here, but the library lists line sets before bar sets.
        List<DataSet<? extends Entry>> all = new ArrayList<>();
        if (barData != null) {
            all.addAll(barData.getDataSets());
        }
        if (lineData != null) {
            all.addAll(lineData.getDataSets());
        }
        return all;
    }
}
