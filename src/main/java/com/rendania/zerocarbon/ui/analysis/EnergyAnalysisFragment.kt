/*
 * Draws a combined line-and-bar energy chart from values that AnalysisFragment's companion already
 * holds: mainList for the marker, labels for the x-axis, and lineData and barData for the series.
 * onCreateView reads those shared values, then sets up the chart, legend and axes. Only after that
 * does it attach the data and limit the view to seven x units. The fragment therefore relies on
 * AnalysisFragment having filled those values before this view is created.
 */
package com.rendania.zerocarbon.ui.analysis

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.github.mikephil.charting.charts.CombinedChart
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.CombinedData
import com.github.mikephil.charting.formatter.ValueFormatter
import com.rendania.zerocarbon.R
import com.rendania.zerocarbon.model.energy_graph_data.Response
import com.rendania.zerocarbon.util.CustomMarkerView

class EnergyAnalysisFragment : Fragment() {
    /**
     * Assigned in onCreateView before any other use.
     */
    lateinit var  chart : CombinedChart
    private var mainList:  ArrayList<Response> = ArrayList()
    private var labels:  ArrayList<String> = ArrayList()
    private val TAG = "EnergyAnalysisFragment"

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val view:View = inflater.inflate(R.layout.fragment_energy_analysis, container, false)
        chart = view.findViewById(R.id.energy_analysis_chart)

        // Reads the lists shared through AnalysisFragment's companion. The labels feed the x-axis
        // formatter, and mainList feeds the marker.
        mainList = AnalysisFragment.mainList
        labels = AnalysisFragment.labels

        for(i in 0 until labels.size){
            Log.e(TAG, "onCreateView: ${labels[i]}" )
        }

        chart.description.isEnabled = false
        chart.setBackgroundColor(Color.WHITE)
        chart.setDrawGridBackground(false)
        chart.setDrawBarShadow(false)
        chart.setHighlightFullBarEnabled(false)
        Log.i("setData()", chart.visibleXRange.toString())

        // The marker shown on a highlighted entry is built from mainList and the
        // marker_view_layout layout.
        val customMarker:CustomMarkerView = CustomMarkerView(activity as Context, mainList,R.layout.marker_view_layout)
        chart.marker = customMarker

        val legend = chart.legend
        legend.setWordWrapEnabled(true)
        legend.verticalAlignment = Legend.LegendVerticalAlignment.TOP
        legend.horizontalAlignment = Legend.LegendHorizontalAlignment.CENTER
        legend.orientation = Legend.LegendOrientation.HORIZONTAL
        legend.setDrawInside(false)

        val rightAxis = chart.axisRight
        rightAxis.setDrawGridLines(false)
        // Both y-axes start at zero, so bar heights stay comparable.
        rightAxis.axisMinimum = 0f // this replaces setStartAtZero(true)
        rightAxis.textSize=3f
        val leftAxis = chart.axisLeft
        leftAxis.setDrawGridLines(false)
        leftAxis.axisMinimum = 0f // this replaces setStartAtZero(true)
        leftAxis.textSize=3f
        // Energy values are shown as whole numbers because toInt truncates. For example, 12.7
        // becomes "12 KWH".
        leftAxis.valueFormatter = object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                return try {
                    value.toInt().toString()+" KWH"

                } catch (e: Exception) {
                    ""
                }
            }
        }
        // The right axis uses the same whole-number formatting, labelled in PKR.
        rightAxis.valueFormatter = object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                return try {
                    value.toInt().toString()+" PKR"

                } catch (e: Exception) {
                    ""
                }
            }
        }

        val xAxis = chart.xAxis
        xAxis.position = XAxis.XAxisPosition.BOTTOM

        // A granularity of 1 keeps one label per integer x, one per entry.
        xAxis.granularity = 1f
        xAxis.textSize=2f
                    // Maps an x index to its label, and the modulo wraps indices past the end.
                    // With 5 labels, x=6 shows labels[1]. With no labels, % 0 throws and the catch
                    // returns an empty string. A negative x gives a negative index, which is
                    // caught the same way.
                    xAxis.valueFormatter = object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                return try {
                    Log.e(TAG, "getFormattedValue: ${labels[value.toInt() % labels.size]}", )

                    labels[value.toInt() % labels.size]
                } catch (e: Exception) {
                    Log.e(TAG, "getFormattedValue: ", )

                    ""
                }
            }
        }

        val data = CombinedData()

        // Both series sit in one CombinedData, so the line and the bars share the same axes.
        data.setData(AnalysisFragment.lineData)
        data.setData(AnalysisFragment.barData)

        xAxis.axisMaximum = data.xMax + 0.25f

        chart.isTouchEnabled = true

        chart.data = data

        // Pads the x range half a unit beyond the bar data on each side, replacing the maximum set
        // above. For example, bars at x 0..11 give a range of -0.5 to 11.5.
        chart.xAxis.axisMaximum = AnalysisFragment.barData.xMax + 0.5f
        chart.xAxis.axisMinimum = AnalysisFragment.barData.xMin - 0.5f

        // At most seven x units are visible at once. The rest is reached by scrolling, since touch
        // is enabled.
        chart.setVisibleXRangeMaximum(7f)

        // Redraws the chart with the new data and settings.
        chart.invalidate()

        return view
    }

}
