/*
 * Shows one full-screen landscape chart, either plant power readings or saved energy and income,
 * using data read from stored preferences. onCreateView inflates the layout, wires the toolbar
 * back arrow and finds both chart views. onViewCreated then reads the "energy" preference, shows
 * one chart, hides the other and fills it. The plant path, fetchGraph, turns stored Plantdata into
 * an area-spline AAChartView, while the energy path loads stored Response items into mainList and
 * labels so that setData can build a CombinedChart whose bars and line both index mainList by x
 * position. The lateinit views and preferences must be set in onCreateView before onViewCreated
 * runs.
 */
package com.rendania.zerocarbon.ui.graph_detail_fragment

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController

import com.aachartmodel.aainfographics.aainfographicsLib.aachartConfiger.AAChartView
import com.example.chartcorekotlin.AAChartConfiger.AAChartModel
import com.example.chartcorekotlin.AAChartConfiger.AAChartSymbolStyleType
import com.example.chartcorekotlin.AAChartConfiger.AAChartType
import com.example.chartcorekotlin.AAChartConfiger.AASeriesElement
import com.github.mikephil.charting.charts.CombinedChart
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.CombinedData
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.ValueFormatter
import com.rendania.zerocarbon.R
import com.rendania.zerocarbon.model.energy_graph_data.Response
import com.rendania.zerocarbon.model.plant_data_complete.Plantdata
import com.rendania.zerocarbon.ui.analysis.AnalysisFragment
import com.rendania.zerocarbon.util.ComplexPreferences
import com.rendania.zerocarbon.util.CustomMarkerView
import com.rendania.zerocarbon.util.SharedPreference
import com.rendania.zerocarbon.util.DATE_FORMAT
import com.rendania.zerocarbon.util.GRAPH_BACK
import com.rendania.zerocarbon.util.PLANT_DATA
import com.rendania.zerocarbon.util.PREF_NAME
import com.rendania.zerocarbon.util.getDateFromTimeStamp
import com.rendania.zerocarbon.util.getTimeFromTimeStamp

class GraphDetailFragment : Fragment() {

    /**
     * Bar-and-line chart for the energy path; it is nullable but dereferenced with !! once the
     * view exists.
     */
    private var chart: CombinedChart? = null
    lateinit var aacharView : AAChartView
    lateinit var sharedPreference: SharedPreference
    var complexPreferences : ComplexPreferences? = null
    /**
     * Plant readings loaded by fetchGraph, kept in stored order; each reading becomes one x
     * category.
     */
    private var data : List<Plantdata>? =null
    var toolbar: Toolbar?=null
    /**
     * Energy records, loaded once: while this is null or empty, fetchEnergyGraphData reloads it,
     * and generateBarData and generateLineData read element i for x position i.
     */
    private var mainList : ArrayList<Response>? = null
    private val enerysavedSorted = ArrayList<AnalysisFragment.Data>()
    private val incomeSavedSorted = ArrayList<AnalysisFragment.Data>()
    /**
     * Dates from mainList in the same order, so labels[i] names the bar and point at x = i; its
     * size sets how many entries are generated.
     */
    private val labels = ArrayList<String>()
    @SuppressLint("SourceLockedOrientationActivity")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_graph_detail, container, false)

        //to make landscape view on graph detail fragment
        activity?.requestedOrientation =
            ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE

        // The hosting activity must be an AppCompatActivity, or the casts below throw
        // ClassCastException.
        toolbar = view.findViewById(R.id.toolbar_graph_detail) as Toolbar
        (activity as AppCompatActivity).setSupportActionBar(toolbar)
        (activity as AppCompatActivity).supportActionBar?.setDisplayHomeAsUpEnabled(true)
        (activity as AppCompatActivity).supportActionBar?.setDisplayShowHomeEnabled(true)
        // Created here so that onViewCreated can read the "energy" choice and the back listener
        // can read GRAPH_BACK.
        sharedPreference = SharedPreference(activity as AppCompatActivity)
        toolbar?.setNavigationOnClickListener {
            // GRAPH_BACK names the screen to return to: "d" goes to the dashboard and "a" goes to
            // analysis; any other value leaves the arrow doing nothing.
            if ("d".equals(sharedPreference.getValueString(
                    GRAPH_BACK)))
                view.findNavController().navigate(R.id.action_graphDetailFragment_to_navigation_dashboard)
            else if ("a".equals(sharedPreference.getValueString(
                    GRAPH_BACK)))
                view.findNavController().navigate(R.id.action_graphDetailFragment_to_navigation_analysis)
        }


        aacharView = view.findViewById(R.id.AAChartView)

        chart = view.findViewById(R.id.combinedChart)
        return view
    }

    /**
     * Keeps only the digits of title and parses them, so "1,250" gives 1250, and a title with no
     * digits gives 0. A digit run too long for an Int throws NumberFormatException.
     */
    fun extractInt(s: AnalysisFragment.Data): Int {
        val num = s.title.replace("\\D".toRegex(), "")
        // return 0 if no digits found
        return if (num.isEmpty()) 0 else num.toInt()
    }

    //graph function for plant data
    private fun fetchGraph(){
        // Reloads the preferences and the plant list on each call. DATE_FORMAT "m" labels each
        // point through getDateFromTimeStamp and "o" through getTimeFromTimeStamp; any other value
        // leaves both arrays empty, so the chart draws no points.
        complexPreferences = ComplexPreferences.getComplexPreferences(context, PREF_NAME, Context.MODE_PRIVATE)
        data = complexPreferences?.getObjectsList(PLANT_DATA, Plantdata::class.java) as List<Plantdata>
        val time = ArrayList<String>()
        val powerGeneratedList = ArrayList<Any>()
        //labels show the date or the time depending on the chosen format
        if (sharedPreference.getValueString(DATE_FORMAT).equals("m")) {
            for (sample in data!!){
                time.add(getDateFromTimeStamp(sample.timestamp))
                powerGeneratedList.add(sample.powergenerated.toFloat())
            }
        }else if(sharedPreference.getValueString(DATE_FORMAT).equals("o")){
            for (sample in data!!){
                time.add(getTimeFromTimeStamp(sample.timestamp))
                powerGeneratedList.add(sample.powergenerated.toFloat())
            }
        }
        // Categories and values line up index by index, one pair per reading.
        val xvals = time.toTypedArray()
        val yvals = powerGeneratedList.toTypedArray()
        //library chart
        val aaChartModel = AAChartModel()
            .chartType(AAChartType.Areaspline)
            /* 图形标题 */
           .title("")
            /*以下是设置 Marker 数据点相关内容*/
            .markerSymbolStyle(AAChartSymbolStyleType.BorderBlank)
            /* 是否让 Marker 数据点显示数据 */
            .dataLabelsEnabled(false)
            /* 图表是否显示图例  */
            .legendEnabled(false)
            .yAxisTitle("Power")
            .categories(xvals)
            .series(arrayOf(
                AASeriesElement()
                    .name("value: ")
                    .lineWidth(2F)
                    .color("#FDB913")
                    .fillOpacity(0.5f)
                    .data(yvals)))

        aacharView.aa_drawChartWithChartModel(aaChartModel)
    }

    /**
     * Loads energy records from the "energyData" preference only when mainList is still empty,
     * builds energy and income entries plus date labels, sorts them into the sorted lists and then
     * draws through setData. It uses complexPreferences as already set by onViewCreated.
     */
    private fun fetchEnergyGraphData(){

        if (mainList.isNullOrEmpty()) {
            mainList =
                complexPreferences?.getObjectsList("energyData", Response::class.java) as ArrayList<Response>

            val enerysaved = ArrayList<AnalysisFragment.Data>()
            val incomeSaved = ArrayList<AnalysisFragment.Data>()

            for (item in mainList!!) {
                enerysaved.add(AnalysisFragment.Data((item.energysaved.toInt()).toString()))
                incomeSaved.add(AnalysisFragment.Data((item.moneysaved).toString()))
                labels.add(item.date)
            }
            // Any exception thrown while sorting or drawing is swallowed, so a failure leaves the
            // combined chart without data.
            try {
                //Sorting values by their numeric part
                val sortedEnergy = enerysaved.sortedWith(object : Comparator<AnalysisFragment.Data> {
                    override fun compare(o1: AnalysisFragment.Data, o2: AnalysisFragment.Data): Int {
                        // Subtracts the parsed values: comparing "40" with "125" gives -85, which
                        // puts 40 first.
                        return extractInt(o1) - extractInt(o2)
                    }
                })
                val sortedIncome = incomeSaved.sortedWith(object : Comparator<AnalysisFragment.Data> {
                    override fun compare(o1: AnalysisFragment.Data, o2: AnalysisFragment.Data): Int {
                        // Money keeps its decimals, so it is compared as a number.
                        return o1.title.toDouble().compareTo(o2.title.toDouble())
                    }

                })

                for (item in sortedEnergy){
                    enerysavedSorted.add(item)
                }

                for (item in sortedIncome){
                    incomeSavedSorted.add(item)
                }
                setData()
            }catch (e :Exception){}

        }
    }

    /**
     * Styles the combined chart and attaches the line and bar data. It must run after mainList and
     * labels are filled, because the marker, the axis labels and every entry read them.
     */
    private fun setData() {

        chart!!.description.isEnabled = false

        chart!!.setBackgroundColor(Color.WHITE)
        chart!!.setDrawGridBackground(false)
        chart!!.setDrawBarShadow(false)
        chart!!.isHighlightFullBarEnabled = false

        chart!!.isHighlightFullBarEnabled = false

        // The marker view receives the full record list, so it can show details for the touched
        // entry.
        val marker = CustomMarkerView(activity, mainList as ArrayList<Response>, R.layout.marker_view_layout)
        chart!!.marker=marker

        val legend = chart!!.legend


        legend.isWordWrapEnabled = true
        legend.verticalAlignment = Legend.LegendVerticalAlignment.TOP
        legend.horizontalAlignment = Legend.LegendHorizontalAlignment.CENTER
        legend.orientation = Legend.LegendOrientation.HORIZONTAL
        legend.setDrawInside(false)

        // The right axis carries income in PKR and the left axis carries energy in KWH; both start
        // at zero.
        val rightAxis = chart!!.axisRight
        rightAxis.axisMinimum = 0f
        rightAxis.textSize = 3f

        val leftAxis = chart!!.axisLeft
        leftAxis.setDrawGridLines(false)
        leftAxis.axisMinimum = 0f
        leftAxis.textSize = 3f

        // Drops the fraction, so 12.7 becomes "12 KWH".
        leftAxis.valueFormatter = object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                return try {
                    (value.toInt().toString()) + " KWH"
                } catch (e: java.lang.Exception) {
                    ""
                }
            }
        }

        rightAxis.valueFormatter = object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                return try {
                    (value.toInt().toString()) + " PKR"
                } catch (e: java.lang.Exception) {
                    ""
                }
            }
        }


        val xAxis = chart!!.xAxis
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        // Gives one label per integer x position.
        xAxis.granularity = 1f
        xAxis.textSize = 2f
        xAxis.valueFormatter = object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                return try {
                    // Wraps the index around the label count: with 3 labels, x = 4 shows
                    // labels[1]. An empty list divides by zero, and the catch then shows an empty
                    // label.
                    labels[value.toInt() % labels.size]
                } catch (e: java.lang.Exception) {
                    ""
                }
            }
        }

        val data = CombinedData()

        // Line and bar data share the same x positions, 0 to n-1.
        data.setData(generateLineData())
        data.setData(generateBarData())
        // Pads past the last index so its bar is not clipped: 6 records give xMax 5 and an axis
        // maximum of 5.25.
        xAxis.axisMaximum = data.xMax + 0.25f
        // set data
        chart!!.setTouchEnabled(true)
        chart!!.data = data
        // Set after data is attached; the visible range depends on the data present when the
        // limit is applied.
        chart!!.setVisibleXRangeMaximum(5f)
        // Redraws the chart with the new data and settings.
        chart!!.invalidate()

    }


    /**
     * Builds one bar per label: entry i holds mainList[i].energysaved, plotted against the left
     * axis. With no labels, the data set is empty.
     */
    private fun generateBarData() : BarData {

        val d = BarData()

        val entries1 = ArrayList<BarEntry>()

        val count = labels.size
        if(count > 0) {
            for (i in 0 until count) {
                entries1.add(
                    BarEntry(
                        i.toFloat(), (mainList?.get(i)?.energysaved)?.toFloat()!!)
                )
            }
        }

        val set1 = BarDataSet(entries1, "Energy Yield")
        set1.color = Color.parseColor("#FDB913")
        set1.valueTextColor = Color.parseColor("#000000")
        set1.valueTextSize = 10f
        set1.setDrawValues(true)
        set1.axisDependency = YAxis.AxisDependency.LEFT

        d.addDataSet(set1)

        return d

    }


    /**
     * Builds the income line: point i holds mainList[i].moneysaved and is drawn as a cubic curve
     * against the right axis.
     */
    private fun generateLineData(): LineData {

        val d = LineData()

        val entries = java.util.ArrayList<Entry>()

        val count = labels.size
        if(count > 0) {
            for (i in 0 until count) {
                entries.add(
                    Entry(
                        i.toFloat(), (mainList?.get(i)?.moneysaved)?.toFloat()!!)
                )
            }
        }
        val set = LineDataSet(entries, "Income Saved")
        set.setCircleColor(Color.parseColor("#EF5350"))
        set.color = Color.rgb(0,0,1)
        set.setCircleRadius(8f)
        set.setCircleHoleRadius(5f)
        set.lineWidth = 2f
        set.fillColor = Color.parseColor("#EF5350")
        set.setDrawValues(true)
        set.valueTextSize = 10f
        set.mode = LineDataSet.Mode.CUBIC_BEZIER
        set.axisDependency = YAxis.AxisDependency.RIGHT
        d.addDataSet(set)
        return d
    }

    /**
     * Picks the chart from the "energy" preference: "e" shows the combined energy chart and "p"
     * shows the plant power chart. Any other value leaves both views as inflated and loads no
     * data.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        //the bottom navigation view is hidden on the graph screen

        activity?.findViewById<View>(R.id.nav_view)?.visibility =View.GONE
        // Must be set before fetchEnergyGraphData runs, since that method reads complexPreferences
        // without loading it itself.
        complexPreferences = ComplexPreferences.getComplexPreferences(context, PREF_NAME, Context.MODE_PRIVATE)
        if ("e".equals(sharedPreference.getValueString("energy"))) {
            aacharView.visibility = View.GONE
            chart!!.visibility = View.VISIBLE
            fetchEnergyGraphData()
        }else if ("p".equals(sharedPreference.getValueString("energy"))){
            aacharView.visibility = View.VISIBLE
            chart!!.visibility = View.GONE
            fetchGraph()
        }
    }

}
