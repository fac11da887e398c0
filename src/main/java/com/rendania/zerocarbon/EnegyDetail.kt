/*
 * Shows a landscape chart of energy saved, drawn as bars on the left axis, against income saved,
 * drawn as a smooth line on the right axis, with one point per date. onCreate injects the factory,
 * wires the toolbar, and reads the token, the ID value and the time range from SharedPreference
 * and TempStorage. fetchEnergyGraphData then observes the view model's result. Each non-empty
 * result refills the labels and data lists, and setData rebuilds the chart from generateLineData
 * and generateBarData, which both read entries by label position. onDestroy drops the time range
 * only when the screen really finishes.
 */
package com.rendania.zerocarbon

import android.content.Context
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

import com.aachartmodel.aainfographics.aainfographicsLib.aachartConfiger.AAChartView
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
import com.rendania.zerocarbon.model.plant_data_complete.Plantdata
import com.rendania.zerocarbon.ui.analysis.AnalysisFragment
import com.rendania.zerocarbon.ui.dashboard.DashboardViewModel
import com.rendania.zerocarbon.util.ComplexPreferences
import com.rendania.zerocarbon.util.GRAPH_BACK
import com.rendania.zerocarbon.util.ID
import com.rendania.zerocarbon.util.PREF_NAME
import com.rendania.zerocarbon.util.SharedPreference
import com.rendania.zerocarbon.util.TOKEN
import com.rendania.zerocarbon.util.TempStorage
import com.rendania.zerocarbon.util.getStartOfDayInSeconds

import dagger.android.AndroidInjection
import javax.inject.Inject

class EnegyDetail : AppCompatActivity() {
    lateinit var aacharView: AAChartView
    lateinit var sharedPreference: SharedPreference
    var token: String = ""
    var complexPreferences: ComplexPreferences? = null

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var dashboardViewModel: DashboardViewModel

    /**
     * Start and end of the requested range, kept as decimal text and parsed with toInt() only when
     * the request is made.
     */
    private var _startTime: String? = null
    private var _endTime: String? = null
    var toolbar: Toolbar?=null
    /**
     * The sorted copies hold the same values as the plotted lists below, ordered by size. They are
     * refilled on every non-empty result.
     */
    private var enerysavedSorted=
        ArrayList<AnalysisFragment.Data>()
    private var incomeSavedSorted=
        ArrayList<AnalysisFragment.Data>()
    private var enerysaved=
        ArrayList<AnalysisFragment.Data>()
    private var incomeSaved=
        ArrayList<AnalysisFragment.Data>()
    /**
     * One date label per response item. Its size sets how many entries both generate methods build
     * and how the x-axis formatter wraps.
     */
    private var labels=ArrayList<String>()
    private var chart: CombinedChart? = null
    private lateinit var data: List<Plantdata>
    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so viewModelFactory is set by the time the view
        // model is created below.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_enegy_detail)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
        toolbar=findViewById<Toolbar>(R.id.toolbar)!!
        setSupportActionBar(toolbar)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)

        // Both recognised GRAPH_BACK values go back. Any other value, including none, leaves the
        // up button doing nothing. The lambda reads sharedPreference only on a click, after
        // onCreate has assigned it.
        toolbar?.setNavigationOnClickListener { v->
            if("d"== sharedPreference.getValueString(GRAPH_BACK)) {

                onBackPressed()
            }
            else if("a"== sharedPreference.getValueString(GRAPH_BACK)) {

                onBackPressed()
            }
        }


        // The view model is scoped to this activity and built through the injected factory.
        dashboardViewModel = ViewModelProviders.of(this, viewModelFactory).get(DashboardViewModel::class.java)
        chart = findViewById(R.id.chart)
        sharedPreference = SharedPreference(this)
        token = sharedPreference.getValueString(TOKEN).toString()
        _startTime=sharedPreference.getValueString("start_Time")
        // Both times stay in TempStorage until this screen finishes (see onDestroy), so the
        // screen recreated for landscape reads them again.
        _startTime = TempStorage.storage.getObject("start_Time") as String?
        _endTime = TempStorage.storage.getObject("end_Time") as String?
        complexPreferences = ComplexPreferences.getComplexPreferences(
            this,
            PREF_NAME, Context.MODE_PRIVATE
        )

        // Must run last, because the request needs the token, sharedPreference and both times set
        // above.
        fetchEnergyGraphData()


    }

    /**
     * Strips every non-digit and parses what is left. For example, "1,250" becomes 1250, "-40"
     * becomes 40 and "abc" becomes 0. A digit run beyond the Int range throws
     * NumberFormatException.
     */
    fun extractInt(s: AnalysisFragment.Data): Int {
        val num = s.title.replace("\\D".toRegex(), "")
        // return 0 if no digits found
        return if (num.isEmpty()) 0 else num.toInt()
    }



    /**
     * Both times must be present in TempStorage as integer text, otherwise the !! or toInt()
     * throws here before any request is made. The observer is tied to this activity's lifecycle,
     * so each emitted result while it is active redraws the chart.
     */
    private fun fetchEnergyGraphData() {
        dashboardViewModel.fetchEnergyGraph(
            token,
            sharedPreference.getValueInt(
                ID
            ), _startTime!!.toInt(), _endTime!!.toInt()
        ).observe(this, Observer { result ->
            if (result.data != null) {
                // A null or empty response leaves the previous lists and chart as they were.
                if (result.data.data.response != null
                    && result.data.data.response.isNotEmpty()
                ) {
                    // Clearing first stops a second emission from appending onto the previous
                    // dates.
                    enerysavedSorted.clear()
                    incomeSavedSorted.clear()
                    labels.clear()
                    val energyData=ArrayList<AnalysisFragment.Data>()
                    val incomeData=ArrayList<AnalysisFragment.Data>()
                    for (item in result.data.data.response) {
                        // Energy goes through toInt() before becoming text, so bars use the
                        // whole-number part. Money keeps its own toString() form.
                        energyData.add(AnalysisFragment.Data(item.energysaved.toInt().toString()))
                        incomeData.add(AnalysisFragment.Data(item.moneysaved.toString()))
                        // Same index as both data lists, so label i names bar i and point i.
                        labels.add(item.date.toString())
                    }
                    // A non-numeric title, thrown while sorting or while building the chart, ends
                    // up here and is shown as the exception text in a toast.
                    try {
                        // Only these copies are sorted; labels keep response order. The chart plots
                        // the unsorted lists, so bars and points still match their dates.
                        val sortedEnergy=energyData.sortedWith(object : Comparator<AnalysisFragment.Data>{
                            override fun compare(o1: AnalysisFragment.Data?, o2: AnalysisFragment.Data?): Int {
                                // Orders by the digits alone. For example, "120" against "95"
                                // gives 120 - 95 = 25, so "120" sorts after "95".
                                return (extractInt(o1!!)- extractInt(o2!!))
                            }
                        })
                        val sortedIncome=incomeData.sortedWith(object : Comparator<AnalysisFragment.Data>{
                            override fun compare(o1: AnalysisFragment.Data?, o2: AnalysisFragment.Data?): Int {
                                // Money keeps its decimals, so it is compared as a number.
                                return o1!!.title.toDouble().compareTo(o2!!.title.toDouble())
                            }
                        })
                        for (item in sortedEnergy){
                            enerysavedSorted.add(item)

                        }
                        for (item in sortedIncome){
                            incomeSavedSorted.add(item)

                        }

                        // These unsorted lists are the ones generateLineData and generateBarData
                        // index by label position.
                        incomeSaved=incomeData
                        enerysaved=energyData
                        setData()
                    }

                    catch (e: Exception){
                        Toast.makeText(this,e.toString(),Toast.LENGTH_SHORT).show()
                    }
                }

                // Logged whenever data is present, even when the response was empty.
                Log.i("time", "${getStartOfDayInSeconds()} :: ${System.currentTimeMillis()/1000}")
            } else {
                // No data at all, so only the result status is shown.
                Toast.makeText(this, result.status.toString(), Toast.LENGTH_SHORT).show()
            }
        })

    }

    /**
     * Restyles the whole chart on each call, then swaps in fresh data and redraws. It only runs
     * after labels has at least one entry.
     */
    private fun setData() {
        // no description text
        chart!!.description.isEnabled = false

        chart!!.setBackgroundColor(Color.WHITE)
        chart!!.setDrawGridBackground(false)
        chart!!.setDrawBarShadow(false)
        chart!!.isHighlightFullBarEnabled = false

        val legend = chart!!.legend
        legend.isWordWrapEnabled = true
        legend.verticalAlignment = Legend.LegendVerticalAlignment.TOP
        legend.horizontalAlignment = Legend.LegendHorizontalAlignment.CENTER
        legend.orientation = Legend.LegendOrientation.HORIZONTAL
        legend.setDrawInside(false)
        val rightAxis = chart!!.axisRight
        rightAxis.setDrawGridLines(false)
        // Both axes are pinned to start at zero, whatever the data range.
        rightAxis.axisMinimum = 0f
        rightAxis.textSize = 3f
        val leftAxis = chart!!.axisLeft
        leftAxis.setDrawGridLines(false)
        leftAxis.axisMinimum = 0f
        leftAxis.textSize = 3f

        leftAxis.valueFormatter=object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                try {
                    // Prints the raw float, so 150 shows as "150.0 KWH".
                    return "$value KWH"
                }
                catch (e: Exception){
                    return ""
                }
            }
        }
        rightAxis.valueFormatter=object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                try {
                    // The right axis carries the income line, so its label is the axis value.
                    return "${value.toInt()} PKR"
                }
                catch (e: Exception){
                    return ""
                }
            }
        }
        val xAxis = chart!!.xAxis
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        // A granularity of 1 keeps labels on whole x values, which match the list indices used as
        // entry x positions.
        xAxis.granularity = 1f
        xAxis.textSize=2f
        xAxis.valueFormatter=object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                // Maps an x index back to its date. The modulo wraps out-of-range values, so with
                // 5 labels the value 5 shows labels[0]. labels is never empty here, because
                // setData runs only after a non-empty response.
                return labels[value.toInt() % labels.size]
            }
        }
        val data = CombinedData()
        // CombinedData holds the line set and the bar set together in one chart.
        data.setData(generateLineData())
        data.setData(generateBarData())

        // Adds a quarter unit of room after the last index. For example, 7 dates give xMax 6 and
        // an axis maximum of 6.25.
        xAxis.axisMaximum = data.xMax + 0.25f
        chart!!.isTouchEnabled = true
        chart!!.data = data
        // Forces a redraw with the new data.
        chart!!.invalidate()
    }

    /**
     * Builds one entry per label, with x as the index and y as incomeSaved[index] parsed as a
     * float. It relies on incomeSaved having at least labels.size items, which holds because both
     * lists are filled in the same loop.
     */
    private fun generateLineData(): LineData {
        val d = LineData()
        val entries = ArrayList<Entry>()
        val count=labels.size
        if (count > 0) {
            for (index in 0 until count) {
                entries.add(Entry(index.toFloat(), incomeSaved[index].title.toFloat()))
            }
        }
        val set = LineDataSet(entries, "Income Saved")
        set.color = Color.rgb(0, 0, 1)
        set.lineWidth = 2f
        set.setCircleColor(Color.rgb(0, 0, 1))
        set.circleRadius = 2f
        set.fillColor = Color.rgb(240, 238, 70)
        set.setMode(LineDataSet.Mode.CUBIC_BEZIER)
        set.setDrawValues(false)
        set.valueTextSize = 4f
        set.valueTextColor = Color.parseColor("#b2322a")
        // Ties the line to the right axis, which shows the PKR labels.
        set.axisDependency = YAxis.AxisDependency.RIGHT
        // Circles are turned off, so only the curve is drawn.
        set.setDrawCircles(false)

        d.addDataSet(set)
        return d
    }

    /**
     * Mirrors generateLineData for energy values and plots them on the left axis with their values
     * printed on the bars.
     */
    private fun generateBarData(): BarData {
        val d = BarData()

        val entries = ArrayList<BarEntry>()
        val count=labels.size
        if (count > 0) {
            for (index in 0 until count) {
                entries.add(BarEntry(index.toFloat(), enerysaved[index].title.toFloat()))
            }
        }

        val set = BarDataSet(entries, "Energy Yield")
        set.color = Color.rgb(149, 206, 255)

        set.color=(Color.parseColor("#0c94ee"))

        set.valueTextColor = Color.parseColor("#000000")
        set.valueTextSize = 5f
        set.setDrawValues(true)
        set.axisDependency = YAxis.AxisDependency.LEFT

        d.addDataSet(set)

        return d
    }

    override fun onDestroy() {
        super.onDestroy()
        // isFinishing is false when the system destroys the activity for a configuration change,
        // so only a real exit clears both keys.
        if (isFinishing) {
            TempStorage.storage.deleteObject("start_Time")
            TempStorage.storage.deleteObject("end_Time")
        }
    }
}
