// Stand-in for MPAndroidChart's ChartData (com.github.mikephil.charting), not the real library.
// Holds the data sets of one chart and gives the x extent of all their entries.
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.List;

public class ChartData<T extends DataSet<? extends Entry>> {

    private final List<T> dataSets = new ArrayList<>();

    public void addDataSet(T dataSet) {
        dataSets.add(dataSet);
    }

    public List<T> getDataSets() {
        return dataSets;
    }

    /** Smallest entry x over all sets; Float.MAX_VALUE when there are no entries. */
    public float getXMin() {
        float min = Float.MAX_VALUE;
        for (DataSet<? extends Entry> set : getDataSets()) {
            for (Entry e : set.getEntries()) {
                min = Math.min(min, e.getX());
            }
        }
        return min;
    }

    /** Largest entry x over all sets; -Float.MAX_VALUE when there are no entries. */
    public float getXMax() {
        float max = -Float.MAX_VALUE;
        for (DataSet<? extends Entry> set : getDataSets()) {
            for (Entry e : set.getEntries()) {
                max = Math.max(max, e.getX());
            }
        }
        return max;
    }
}
