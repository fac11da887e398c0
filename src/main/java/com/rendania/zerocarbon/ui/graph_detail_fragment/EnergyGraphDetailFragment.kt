/*
 * Fetches energy and income figures for a stored time range and draws them on one landscape chart,
 * with energy saved as bars on the left axis and money saved as a line on the right axis.
 * onCreateView reads the token, ID and start/end times, then calls fetchEnergyGraphData, which
 * observes the DashboardViewModel result. That observer fills the index-aligned lists enerysaved,
 * incomeSaved and labels, then calls setData, which combines generateLineData and generateBarData
 * into the chart. The toolbar's back arrow picks its destination from the GRAPH_BACK preference.
 * The start and end times survive rotation and are deleted only when the fragment is destroyed for
 * good.
 */
package com.rendania.zerocarbon.ui.graph_detail_fragment

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.findNavController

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
import com.rendania.zerocarbon.R
import com.rendania.zerocarbon.di.Injectable
import com.rendania.zerocarbon.model.plant_data_complete.Plantdata
import com.rendania.zerocarbon.ui.analysis.AnalysisFragment.Data
import com.rendania.zerocarbon.ui.dashboard.DashboardViewModel
import com.rendania.zerocarbon.util.ComplexPreferences
import com.rendania.zerocarbon.util.GRAPH_BACK
import com.rendania.zerocarbon.util.ID
import com.rendania.zerocarbon.util.PREF_NAME
import com.rendania.zerocarbon.util.SharedPreference
import com.rendania.zerocarbon.util.TOKEN
import com.rendania.zerocarbon.util.TempStorage
import com.rendania.zerocarbon.util.startOfDayInSeconds

import javax.inject.Inject

class EnergyGraphDetailFragment : Fragment(), Injectable {
    private var chart: CombinedChart?=null
    var toolbar: Toolbar? = null
    lateinit var dashboardViewModel: DashboardViewModel

    var complexPreferences: ComplexPreferences? = null
    private var data: List<Plantdata>? = null
    private var token ="";
    private var _startTime:String?= null
    private var _endTime:String?= null
    /**
     * Sorted copies of the energy values, rebuilt on each successful fetch; the chart itself is
     * drawn from the unsorted lists.
     */
    private var enerysavedSorted = ArrayList<Data>()

    private var incomeSavedSorted = ArrayList<Data>()

    /**
     * Holds energy values in response order; index i matches labels[i] and incomeSaved[i] because
     * all three are filled in one loop.
     */
    private var enerysaved = ArrayList<Data>()

    private var incomeSaved = ArrayList<Data>()
    /**
     * Dates from the response, used as x-axis captions and as the point count for both data sets.
     */
    private val labels = ArrayList<String>()
    lateinit var sharedPreference: SharedPreference
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var aacharView:AAChartView


    @SuppressLint("SetTextI18n")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val root = inflater.inflate(R.layout.fragment_energy_graph_detail, container, false)
        // The screen is forced to landscape here, so a portrait activity is recreated; onDestroy
        // depends on this when it decides whether to keep the stored times.
        activity?.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE)


        toolbar = root.findViewById(R.id.toolbar)!!
        (activity as AppCompatActivity?)!!.setSupportActionBar(toolbar)
        (activity as AppCompatActivity?)!!.supportActionBar?.setDisplayHomeAsUpEnabled(true)
        (activity as AppCompatActivity?)!!.supportActionBar?.setDisplayShowHomeEnabled(true)

        toolbar?.setNavigationOnClickListener {
            // GRAPH_BACK "d" returns to the dashboard and "a" returns to analysis; any other value
            // leaves the back arrow doing nothing. sharedPreference is read only when the arrow is
            // tapped, after it is assigned further down.
            if ("d".equals(sharedPreference.getValueString(GRAPH_BACK))){
                root.findNavController().navigate(R.id.action_graphDetailFragment_to_navigation_dashboard)
            }else if ("a".equals(sharedPreference.getValueString(GRAPH_BACK))){
                root.findNavController().navigate(R.id.action_graphDetailFragment_to_navigation_analysis)
            }
        }
        /** This method is use to access view model for use */
        dashboardViewModel = ViewModelProviders.of(
            this,
            viewModelFactory
        ).get(DashboardViewModel::class.java)


        sharedPreference = SharedPreference(activity as AppCompatActivity)
        token =sharedPreference.getValueString(TOKEN).toString()


        _startTime=sharedPreference.getValueString("start_Time")
        // The preference value is overwritten at once, so the start time that is used comes from
        // TempStorage. Both times must be numeric strings, because fetchEnergyGraphData applies !!
        // and toInt() to them.
        _startTime = TempStorage.storage.getObject("start_Time") as String?
         _endTime = TempStorage.storage.getObject("end_Time") as String?

        complexPreferences = ComplexPreferences.getComplexPreferences(context, PREF_NAME, Context.MODE_PRIVATE)
        fetchEnergyGraphData()

        return root
    }

    /**
     * Removes every non-digit and parses what remains. For example, "1234" gives 1234 and "-5"
     * gives 5, because the minus sign is removed as well.
     */
    fun extractInt(s:Data): Int {
        val num: String = s.title.replace("\\D".toRegex(), "")
        // return 0 if no digits found
        return if (num.length == 0) 0 else num.toInt()
    }

    /** This function is use for fetch graph data from server */
    private fun fetchEnergyGraphData() {
        // The request covers the seconds range from _startTime to _endTime for the stored ID. The
        // observer runs on every emission while the view lifecycle is active.
        dashboardViewModel.fetchEnergyGraph(token,sharedPreference.getValueInt(ID),_startTime!!.toInt(),_endTime!!.toInt()).observe(viewLifecycleOwner, Observer { resource ->
            if (resource.data != null) {

                // A null or empty response only sets the power text to "0.0 kwh" and leaves the
                // chart untouched. As a result, setData runs only when labels holds at least one
                // item.
                if(resource.data?.data?.response==null||resource.data?.data?.response?.isEmpty()!!){
                    view?.findViewById<TextView>(R.id.tv_powergenerated_val1)?.setText("0.0 kwh")

                }else {
                    // The lists are cleared before refilling, so a second emission does not append
                    // to the data from the first.
                    enerysavedSorted.clear()
                    incomeSavedSorted.clear()
                    labels.clear()
                    val energySaved = ArrayList<Data>()
                    val moneySaved = ArrayList<Data>()
                    for (item in resource.data?.data?.response!!) {
                        // Energy is truncated to a whole number before it is stored as text. For
                        // example, 12.9 is stored as "12", so bar heights are whole kWh.
                        energySaved.add(Data(item.energysaved.toInt().toString()))
                        moneySaved.add(Data(item.moneysaved.toString()))
                        labels.add(item.date)
                    }

                    // Any parsing or chart-building exception in this block is reported as a short
                    // toast that shows the exception text.
                    try {

                        val sortedEnergy = energySaved.sortedWith(object : Comparator<Data> {
                            override fun compare(o1: Data, o2: Data): Int {
                                // Compares the digit-only integers, so "9" sorts before "10",
                                // unlike a plain string comparison.
                                return extractInt(o1) - extractInt(o2)
                            }
                        })

                        val sortedIncome = moneySaved.sortedWith(object : Comparator<Data> {
                            override fun compare(o1: Data, o2: Data): Int {
                                // Money keeps its decimals, so it is compared as a number.
                                return o1.title.toDouble().compareTo(o2.title.toDouble())
                            }
                        })

                        for (item in sortedEnergy) {
                            enerysavedSorted.add(item)
                        }

                        for (item in sortedIncome) {
                            incomeSavedSorted.add(item)
                        }

                        // The chart is drawn from these response-order lists, not from the sorted
                        // copies.
                        incomeSaved = moneySaved
                        enerysaved = energySaved

                        setData()
                    } catch (ex: Exception) {
                        Toast.makeText(activity, ex.toString(), Toast.LENGTH_SHORT).show()
                    }
                }
                val timeNow = System.currentTimeMillis()/1000
                // Logs the start-of-day constant next to the current epoch second.
                Log.i("time","$startOfDayInSeconds :: $timeNow")
            } else {
                // A result with no data shows its status as a toast and leaves the screen as it
                // is.
                Toast.makeText(activity, resource.status.toString(), Toast.LENGTH_SHORT).show()
            }
        })
    }

    private fun setData() {

        // The chart is looked up only after the data arrives, so it stays null until the first
        // successful fetch.
        chart = view?.findViewById(R.id.chart2)
        chart!!.description.isEnabled = false
        chart!!.setBackgroundColor(Color.WHITE)
        chart!!.setDrawGridBackground(false)
        chart!!.setDrawBarShadow(false)



        // With full-bar highlighting off, a tap highlights only the touched entry.
        chart!!.isHighlightFullBarEnabled = false

        val legend: Legend = chart!!.getLegend()
        legend.setWordWrapEnabled(true)
        legend.verticalAlignment = Legend.LegendVerticalAlignment.TOP
        legend.horizontalAlignment =
            Legend.LegendHorizontalAlignment.CENTER
        legend.orientation = Legend.LegendOrientation.HORIZONTAL
        legend.setDrawInside(false)


        // Y-Axis Style
        val axisRight = chart!!.axisRight
        axisRight.setDrawGridLines(false)
        // Both axes start at zero, so a small value still shows as a visible bar or point above
        // the baseline.
        axisRight.axisMinimum = 0f
        axisRight.textSize=3f

        val axisLeft = chart!!.axisLeft
        axisLeft.setDrawGridLines(false)
        axisLeft.axisMinimum = 0f
        axisLeft.textSize = 3f
        axisLeft.valueFormatter = object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                return try {
                    // Float.toString keeps one decimal for whole values. For example, 120f gives
                    // "120.0 KWH".
                    value.toString() + " KWH"
                }catch (ex:Exception){
                    ""
                }
            }
        }



        axisRight.valueFormatter = object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                return try {
                    // The right axis carries the income line, so its label is the axis value.
                    value.toInt().toString() + " PKR"
                }catch (ex:Exception){
                    ""
                }

            }
        }


        // X-Axis Style
        val xAxis = chart!!.xAxis
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        // Granularity 1 keeps ticks on whole indices, which matches the integer x positions used
        // for the entries.
        xAxis.granularity = 1f // only intervals of 1
        xAxis.textSize = 2f
        xAxis.valueFormatter = object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                // The index is wrapped with the modulo operator, so it never runs past the list.
                // For example, with 3 labels a value of 4 shows labels[1]. labels is never empty
                // here, because setData is called only for a non-empty response.
                return labels[value.toInt() % labels.size]
            }
        }

        // A single CombinedData holds both data sets, so the bars and the line share the x
        // positions 0..n-1.
        val d = CombinedData()

        d.setData(generateLineData())
        d.setData(generateBarData())

        // Extends the axis a quarter unit past the last index. For example, 7 dates give an xMax
        // of 6 and an axis end of 6.25.
        xAxis.axisMaximum = d.xMax + 0.25f

        chart!!.setTouchEnabled(true)
        // Assigning data does not redraw the chart; invalidate() below triggers the redraw.
        chart!!.data = d


        chart!!.invalidate()
    }

    private fun generateLineData(): LineData {

        val d = LineData()
        val entries = ArrayList<Entry>()

        val count = labels.size
        // Reads incomeSaved by index up to labels.size, which is safe because both lists were
        // filled in the same loop. Each money string is parsed as a float.
        for (index in 0 until count) {
            entries.add(Entry(index.toFloat(), incomeSaved[index].title.toFloat()))
        }

        val set = LineDataSet(entries, "Income Saved")
        set.setColor(Color.rgb(0, 0, 1))
        set.lineWidth = 2f
        set.setCircleColor(Color.rgb(0, 0, 1))
        set.circleRadius = 2f
        set.fillColor = Color.rgb(240, 238, 70)

        // Draws the line as a smoothed curve with no value labels or point circles, so only the
        // curve shows.
        set.mode = LineDataSet.Mode.CUBIC_BEZIER
        set.setDrawValues(false)
        set.valueTextSize = 4f
        set.valueTextColor = Color.parseColor("#EF5350")
        // Binds the line to the right axis, whose formatter adds the "PKR" suffix.
        set.axisDependency = YAxis.AxisDependency.RIGHT
        set.setDrawCircles(false)

        d.addDataSet(set)


        return d
    }

    private fun generateBarData(): BarData {

        val d = BarData()
        val entries = ArrayList<BarEntry>()


        val count = labels.size
        for (index in 0 until count) {
            // Bar heights come from the truncated whole-number energy strings, at the same x index
            // as the matching date.
            entries.add(BarEntry(index.toFloat(), enerysaved[index].title.toFloat()))
        }



        val set = BarDataSet(entries, "Energy Yield")
        set.setColor(Color.parseColor("#FDB913"))
        set.valueTextColor = Color.parseColor("#000000")
        set.valueTextSize = 5f
        // Bar values are drawn above the bars, unlike the line, which hides its values.
        set.setDrawValues(true)
        // Binds the bars to the left axis, whose formatter adds the "KWH" suffix.
        set.axisDependency = YAxis.AxisDependency.LEFT

        d.addDataSet(set)


        return d
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val navView: View? = activity?.findViewById(R.id.nav_view)
        // Hides the activity's bottom navigation while this chart is shown; nothing in this
        // fragment makes it visible again.
        navView?.setVisibility(View.GONE)


    }

    // The times stay stored while the fragment is recreated for landscape, and go when it is done.
    override fun onDestroy() {
        super.onDestroy()
        // The check is also true when activity is null, so the stored times are deleted in that
        // case too.
        if (activity?.isChangingConfigurations != true) {
            TempStorage.storage.deleteObject("start_Time")
            TempStorage.storage.deleteObject("end_Time")
        }
    }





}
