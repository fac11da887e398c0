package com.rendania.zerocarbon.ui.analysis

import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.aachartmodel.aainfographics.aainfographicsLib.aachartConfiger.AAChartView
import com.airbnb.lottie.LottieAnimationView
import com.example.chartcorekotlin.AAChartConfiger.AAChartModel
import com.example.chartcorekotlin.AAChartConfiger.AAChartSymbolStyleType
import com.example.chartcorekotlin.AAChartConfiger.AAChartType
import com.example.chartcorekotlin.AAChartConfiger.AASeriesElement
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.CombinedData
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.google.firebase.analytics.FirebaseAnalytics
import com.rendania.zerocarbon.R
import com.rendania.zerocarbon.di.Injectable
import com.rendania.zerocarbon.model.Status
import com.rendania.zerocarbon.model.energy_graph_data.Response
import com.rendania.zerocarbon.model.plant_data_complete.CompletePlantData
import com.rendania.zerocarbon.ui.dashboard.DashboardViewModel
import com.rendania.zerocarbon.util.ComplexPreferences
import com.rendania.zerocarbon.util.API_MESSAGE
import com.rendania.zerocarbon.util.API_STATUS
import com.rendania.zerocarbon.util.CUSTOM_ANALYSIS_FIREBASE
import com.rendania.zerocarbon.util.DATE_FORMAT
import com.rendania.zerocarbon.util.ID
import com.rendania.zerocarbon.util.ONE_MONTH_ANALYSIS_FIREBASE
import com.rendania.zerocarbon.util.PLANT_DATA
import com.rendania.zerocarbon.util.SharedPreference
import com.rendania.zerocarbon.util.getCalculateDate
import com.rendania.zerocarbon.util.getDateFromTimeStamp
import com.rendania.zerocarbon.util.getStartOfDayInMillis

class AnalysisFragment : Fragment(), Injectable {
    private var complexPreferences: ComplexPreferences? = null
    private lateinit var sharedPreference: SharedPreference
    private var token = ""
    private lateinit var firebaseAnalytics: FirebaseAnalytics
    private lateinit var _startTime: String
    private lateinit var _endTime: String

    companion object {
        /**
         * These are companion-level, so they are shared by every instance of the fragment and
         * outlive the view. The bar and line builders read mainList by the indices of labels, so
         * mainList must hold at least as many rows as labels.
         */
        private var mainList = ArrayList<Response>()
        private var labels = ArrayList<String>()
        private var lineData: LineData = LineData()
        private var barData: BarData = BarData()
    }

    /**
     * barData and lineData are stored for shared use. The CombinedData built here is filled with
     * fresh copies and then left unused. The child fragment is replaced with
     * commitAllowingStateLoss, so the commit is not refused after the state has been saved.
     */
    private fun setData() {
        val d = CombinedData()
        barData = generateBarData()
        lineData = generateLineData()
        d.setData(generateLineData())
        d.setData(generateBarData())

        val fm: FragmentManager = childFragmentManager
        val ft: FragmentTransaction = fm.beginTransaction()

        val dialogFragment = EnergyAnalysisFragment()
        ft.replace(R.id.fragments, dialogFragment, "result fragment")
        ft.commitAllowingStateLoss()
    }

    /**
     * Bar Chart
     */
    private fun generateBarData(): BarData {
        val data = BarData()
        val entries1: MutableList<BarEntry> = ArrayList()
        for (index in labels.indices) {
            // Bars go on the left axis and the line on the right, because energy and money use
            // different scales. The x value is the list index, which lines up with the label at
            // that position.
            entries1.add(BarEntry(index.toFloat(), mainList[index].energysaved.toFloat()))
        }
        val set1 = BarDataSet(entries1, "Energy Yield")
        set1.setColor(Color.parseColor("#FDB913"))
        set1.setValueTextColor(Color.parseColor("#000000"))
        set1.setValueTextSize(10f)
        set1.setDrawValues(true)
        set1.axisDependency = YAxis.AxisDependency.LEFT
        data.addDataSet(set1)
        return data
    }

    /**
     * Line Chart
     */
    private fun generateLineData(): LineData {
        val d = LineData()
        val entries = ArrayList<Entry>()
        for (index in labels.indices) {
            entries.add(Entry(index.toFloat(), mainList[index].moneysaved.toFloat()))
        }
        val set = LineDataSet(entries, "Income Saved")
        set.setColor(Color.rgb(0, 0, 1))
        set.setLineWidth(2f)
        set.setCircleColor(Color.rgb(0, 0, 1))
        // The later color calls override the earlier rgb(0, 0, 1) values, so both the line and its
        // circles end up in "#EF5350".
        set.setCircleColor(Color.parseColor("#EF5350"))
        set.setCircleRadius(8f)
        set.setCircleHoleRadius(5f)
        set.setFillColor(Color.parseColor("#EF5350"))
        set.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        set.setDrawValues(true)
        set.setValueTextSize(10f)
        set.setColor(Color.parseColor("#EF5350"))
        set.axisDependency = YAxis.AxisDependency.RIGHT
        d.addDataSet(set)
        Log.i("LineWidth", set.lineWidth.toString())
        return d
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model must be set before the fetch calls below, because each one observes it.
        dashboardViewModel =
            ViewModelProviders.of(this, viewModelFactory).get(DashboardViewModel::class.java)

        //fetch energy income graph;
        fetchYesterdayData()
        // The -7 is passed to fetchEnergyGraphData, which is the graph fetch the comment above
        // names.
        fetchEnergyGraphData(-7)
        //plant-weather-month data;
        fetchPlantWeatherData(1, "")
    }

    private fun fetchCustomizeData(startDate: Int, enddate: Int) {
        // The requested bounds are kept as strings before the request is made, so they reflect the
        // last range asked for even if that request fails.
        _startTime = startDate.toString()
        _endTime = enddate.toString()
        dashboardViewModel.completePlantData(
            token, sharedPreference.getValueInt(ID),
            startDate, enddate
        )
            .observe(viewLifecycleOwner, Observer {
                if (it.data != null) {
                    // Null or empty plantdata is treated as no data: the label reads "0.0 kwh",
                    // the loader is hidden and the chart is refreshed instead of drawn.
                    if (it.data.data.plantdata == null || it.data.data.plantdata.isEmpty()) {
                        view?.findViewById<TextView>(R.id.tv_powergenerated_val1)?.text = "0.0 kwh"
                        // view is asserted non-null here while the line above uses a safe call. An
                        // emission that arrives after the view is destroyed throws at this line.
                        view!!.findViewById<LottieAnimationView>(R.id.animation_view).visibility = View.GONE
                        view!!.findViewById<LottieAnimationView>(R.id.animation_view).pauseAnimation()
                        Toast.makeText(context, "No data found", Toast.LENGTH_SHORT).show()
                        val list = (it.data as CompletePlantData).data.plantdata
                        val labels = ArrayList<String>()
                        val values = ArrayList<Any>()
                        // This loop never runs: the branch is entered only when plantdata is null
                        // or empty, so the chart is refreshed with no categories and no values,
                        // and a null plantdata fails here.
                        for (data in list) {
                            labels.add(
                                getDateFromTimeStamp(
                                    data.timestamp
                                ).toString()
                            )
                            values.add(data.powergenerated.toFloat())
                        }
                        val aaChartModel: AAChartModel = AAChartModel()
                            .chartType(AAChartType.Areaspline)
                            .title("")
                            .markerSymbolStyle(AAChartSymbolStyleType.BorderBlank)
                            .dataLabelsEnabled(false)
                            .yAxisTitle("Power")
                            .legendEnabled(false)
                            .categories(
                                labels.toTypedArray()
                            )
                            .series(
                                arrayOf(
                                    AASeriesElement()
                                        .name("watt: ")
                                        .lineWidth(3f)
                                        .color("#FDB913")
                                        .fillOpacity(0.5f)
                                        .data(
                                            values.toTypedArray()
                                        )
                                )
                            )

                        val areaspline =
                            view!!.findViewById<AAChartView>(R.id.AAChartView)
                        areaspline.aa_refreshChartWithChartModel(aaChartModel)
                    } else {
                        view!!.findViewById<LottieAnimationView>(R.id.animation_view).visibility = View.GONE
                        view!!.findViewById<LottieAnimationView>(R.id.animation_view).pauseAnimation()
                        // The raw plant rows are cached under PLANT_DATA and DATE_FORMAT is set to
                        // "m", so later readers of these keys see the range fetched last, whether
                        // custom or one month.
                        complexPreferences?.putObject(
                            PLANT_DATA,
                            (it.data as CompletePlantData).data.plantdata
                        )
                        complexPreferences?.commit()
                        sharedPreference.save(DATE_FORMAT, "m")
                        // The figure is energy over the returned range, taken as the last row's
                        // lifetimeenergy minus the first row's, so rows must come oldest first.
                        // For example 1520.4 at the end and 1480.1 at the start show "40.3 kWh".
                        view?.findViewById<TextView>(R.id.tv_powergenerated_val1)?.text =
                            String.format(
                                "%.1f",
                                ((it.data as CompletePlantData).data.plantdata.get((it.data as CompletePlantData).data.plantdata.size - 1).lifetimeenergy
                                        - (it.data as CompletePlantData).data.plantdata.get(
                                    0
                                ).lifetimeenergy)
                            ) + " kWh";

                        val list = (it.data as CompletePlantData).data.plantdata
                        val labels = ArrayList<String>()
                        val values = ArrayList<Any>()
                        for (data in list) {
                            labels.add(
                                getDateFromTimeStamp(
                                    data.timestamp
                                ).toString()
                            )
                            values.add(data.powergenerated.toFloat())
                        }
                        val aaChartModel: AAChartModel = AAChartModel()
                            .chartType(AAChartType.Areaspline)
                            .title("")
                            .markerSymbolStyle(AAChartSymbolStyleType.BorderBlank)
                            .dataLabelsEnabled(false)
                            .yAxisTitle("Power")
                            .legendEnabled(false)
                            .categories(
                                labels.toTypedArray()
                            )
                            .series(
                                arrayOf(
                                    AASeriesElement()
                                        .name("watt: ")
                                        .lineWidth(3f)
                                        .color("#FDB913")
                                        .fillOpacity(0.5f)
                                        .data(
                                            values.toTypedArray()
                                        )
                                )
                            )


                        val areaspline =
                            view!!.findViewById<AAChartView>(R.id.AAChartView)
                        // This branch draws the chart while the empty branch refreshes it, so the
                        // first successful load builds the chart view.
                        areaspline.aa_drawChartWithChartModel(aaChartModel)

                    }
                    Log.i("time", "${getStartOfDayInMillis()} :: ${System.currentTimeMillis() / 1000}")
                } else {
                    Toast.makeText(activity, it.status.toString(), Toast.LENGTH_SHORT).show()
                }

                // Status is checked after the data branches, so a LOADING emission that already
                // carries data shows the result and then restarts the loader.
                if (it?.status!!.equals(Status.LOADING)) {
                    view!!.findViewById<LottieAnimationView>(R.id.animation_view).visibility = View.VISIBLE
                    view!!.findViewById<LottieAnimationView>(R.id.animation_view).playAnimation()
                }
                // Errors are reported to analytics under CUSTOM_ANALYSIS_FIREBASE, with the status
                // and the server message.
                if (it.status!!.equals(Status.ERROR)) {
                    view!!.findViewById<LottieAnimationView>(R.id.animation_view).visibility = View.GONE
                    view!!.findViewById<LottieAnimationView>(R.id.animation_view).pauseAnimation()

                    val params = Bundle()
                    params.putString(API_STATUS, Status.ERROR.toString())
                    params.putString(API_MESSAGE, it.message)
                    firebaseAnalytics.logEvent(CUSTOM_ANALYSIS_FIREBASE, params)
                }

            })
    }

    private fun fetchOneMonthData() {
        // The window covers the last 30 days up to now, in epoch seconds. getCalculateDate is in
        // milliseconds, hence the division by 1000 before narrowing to Int.
        dashboardViewModel.completePlantData(
            token, sharedPreference.getValueInt(ID),
            (getCalculateDate(-30) / 1000).toInt(), (System.currentTimeMillis() / 1000).toInt()
        )
            .observe(viewLifecycleOwner, Observer {
                if (it.data != null) {
                    if (it.data.data.plantdata == null || it.data.data.plantdata.isEmpty()) {
                        // Unlike the custom range, the empty case here leaves the loader running
                        // and draws no chart, and the text has no unit.
                        view?.findViewById<TextView>(R.id.tv_powergenerated_val1)?.text = "0.0"

                    } else {
                        view!!.findViewById<LottieAnimationView>(R.id.animation_view).visibility = View.GONE
                        view!!.findViewById<LottieAnimationView>(R.id.animation_view).pauseAnimation()
                        complexPreferences?.putObject(
                            PLANT_DATA,
                            (it.data as CompletePlantData).data.plantdata
                        )

                        complexPreferences?.commit()
                        sharedPreference.save(DATE_FORMAT, "m")

                        view?.findViewById<TextView>(R.id.tv_powergenerated_val1)?.text =
                            String.format(
                                "%.1f",
                                ((it.data as CompletePlantData).data.plantdata.get((it.data as CompletePlantData).data.plantdata.size - 1).lifetimeenergy
                                        - (it.data as CompletePlantData).data.plantdata.get(
                                    0
                                ).lifetimeenergy)
                            ) + " kWh";

                        val list = (it.data as CompletePlantData).data.plantdata
                        val labels = ArrayList<String>()
                        val values = ArrayList<Any>()
                        for (data in list) {
                            labels.add(
                                getDateFromTimeStamp(
                                    data.timestamp
                                ).toString()
                            )
                            values.add(data.powergenerated.toFloat())
                        }
                        val aaChartModel: AAChartModel = AAChartModel()
                            .chartType(AAChartType.Areaspline)
                            .title("")
                            .markerSymbolStyle(AAChartSymbolStyleType.BorderBlank)
                            .dataLabelsEnabled(false)
                            .legendEnabled(false)
                            .yAxisTitle("Power")
                            .categories(
                                labels.toTypedArray()
                            )
                            .series(
                                arrayOf(
                                    AASeriesElement()
                                        .name("watt: ")
                                        .lineWidth(3f)
                                        .color("#FDB913")
                                        .fillOpacity(0.5f)
                                        .data(
                                            values.toTypedArray()
                                        )
                                )
                            )

                        val areaspline =
                            view!!.findViewById<AAChartView>(R.id.AAChartView)
                        areaspline.aa_drawChartWithChartModel(aaChartModel)

                    }
                    // Result is discarded, so this only has effect through its failure: in an
                    // empty-data response plantdata[0] throws, and a null plantdata fails on the
                    // dereference, after the empty branch above has already run.
                    Math.ceil(
                        (it.data as CompletePlantData).data.plantdata[0].powergenerated * (60 / 4)
                    )
                } else {
                    Toast.makeText(activity, it.status.toString(), Toast.LENGTH_SHORT).show()
                }

                if (it?.status!!.equals(Status.LOADING)) {
                    view!!.findViewById<LottieAnimationView>(R.id.animation_view).visibility = View.VISIBLE
                    view!!.findViewById<LottieAnimationView>(R.id.animation_view).playAnimation()
                }
                // Errors from this range are logged under ONE_MONTH_ANALYSIS_FIREBASE, so the two
                // fetches can be told apart in analytics.
                if (it.status!!.equals(Status.ERROR)) {
                    view!!.findViewById<LottieAnimationView>(R.id.animation_view).visibility = View.GONE
                    view!!.findViewById<LottieAnimationView>(R.id.animation_view).pauseAnimation()
                    val params = Bundle()
                    params.putString(API_STATUS, Status.ERROR.toString())
                    params.putString(API_MESSAGE, it.message)
                    firebaseAnalytics.logEvent(ONE_MONTH_ANALYSIS_FIREBASE, params)
                }

            })
    }
}
