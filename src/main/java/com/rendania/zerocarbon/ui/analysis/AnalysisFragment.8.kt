package com.rendania.zerocarbon.ui.analysis

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.example.chartcorekotlin.AAChartConfiger.AAChartModel
import com.example.chartcorekotlin.AAChartConfiger.AAChartSymbolStyleType
import com.example.chartcorekotlin.AAChartConfiger.AAChartType
import com.example.chartcorekotlin.AAChartConfiger.AASeriesElement
import com.google.firebase.analytics.FirebaseAnalytics
import com.rendania.zerocarbon.di.Injectable
import com.rendania.zerocarbon.model.Resource
import com.rendania.zerocarbon.model.Status
import com.rendania.zerocarbon.model.plant_data_complete.CompletePlantData
import com.rendania.zerocarbon.model.plant_data_complete.Plantdata
import com.rendania.zerocarbon.ui.dashboard.DashboardViewModel
import com.rendania.zerocarbon.util.ComplexPreferences
import com.rendania.zerocarbon.util.ONE_DAY_ANALYSIS_FIREBASE
import com.rendania.zerocarbon.util.API_MESSAGE
import com.rendania.zerocarbon.util.API_STATUS
import com.rendania.zerocarbon.util.DATE_FORMAT
import com.rendania.zerocarbon.util.ID
import com.rendania.zerocarbon.util.PLANT_DATA
import com.rendania.zerocarbon.util.SharedPreference
import com.rendania.zerocarbon.util.getCurrentEndDateWithDaysDifference
import com.rendania.zerocarbon.util.getCurrentStartDateWithDaysDifference
import com.rendania.zerocarbon.util.getDateFromTimeStamp
import com.rendania.zerocarbon.util.getEndDateInMillis
import com.rendania.zerocarbon.util.getStartDateInMillis
import com.rendania.zerocarbon.util.getStartOfDayInMillis
import com.rendania.zerocarbon.util.getTimeFromTimeStamp
import kotlinx.android.synthetic.main.fragment_analysis.*

/**
 * Shows the plant's generated power as a chart and a total for
 * yesterday, the last two days or a chosen date.
 */
class AnalysisFragment : Fragment(), Injectable {
    lateinit var dashboardViewModel: DashboardViewModel
    private var token: String = ""
    private var complexPreferences: ComplexPreferences? = null
    private lateinit var firebaseAnalytics: FirebaseAnalytics
    private lateinit var sharedPreference: SharedPreference

    /**
     * Draws a single day's data with times on the x-axis.
     */
    private fun handleYesterdayResult(resource: Resource<CompletePlantData?>) {
        if (resource.data != null) {
            if (resource.data!!.data.plantdata.isNullOrEmpty()){
                // An empty result sets only the total; the loading animation and the previous
                // chart are left as they are.
                tv_powergenerated_val1?.text = "0.0 kwh"

            } else {
                animation_view.visibility = View.GONE
                animation_view.pauseAnimation()
                // The list is saved only when non-empty, so an empty response keeps the previously
                // stored data.
                complexPreferences?.putObject(PLANT_DATA, resource.data!!.data.plantdata)
                complexPreferences?.commit()
                // "o" marks the stored PLANT_DATA as a single day's data; the multi-day handler
                // writes "m" instead, so whichever response arrives last decides the flag.
                sharedPreference.save(DATE_FORMAT, "o")
                tv_powergenerated_val1?.let {
                    val plantDataList = resource.data!!.data.plantdata
                    // lifetimeenergy is a running counter, so the energy for the period is last
                    // sample minus first; this relies on the list being in time order. A single
                    // sample gives 0.0, e.g. 1250.4 - 1250.4.
                    val totalPower = plantDataList[plantDataList.size-1].lifetimeenergy - plantDataList[0].lifetimeenergy
                    it.text =
                        String.format(
                            "%.1f",
                            totalPower
                        )+" kWh"

                }
                val itemList: List<Plantdata> = resource.data!!.data.plantdata
                val aAChartModel: AAChartModel = AAChartModel()
                    .chartType(AAChartType.Areaspline)
                    .title("")
                    .markerSymbolStyle(AAChartSymbolStyleType.BorderBlank)
                    .dataLabelsEnabled(false)
                    .legendEnabled(false)
                    .yAxisTitle("Power")
                    .categories(
                        itemList.map {
                            // Category labels and series values come from the same list, so index
                            // i of each refers to the same sample.
                            getTimeFromTimeStamp(it.timestamp).toString()
                        }.toTypedArray()

                    )
                    .series(
                        arrayOf(
                            AASeriesElement()
                                .name("watt: ")
                                .lineWidth(3f)
                                .color("#FDB913")
                                .fillOpacity(0.5f)
                                .data(
                                    itemList.map { it.powergenerated.toFloat() }.toTypedArray()
                                ),
                        )
                    )
                AAChartView.aa_drawChartWithChartModel(aAChartModel)
            }
            // This log records only the current start of day and time in seconds; it does not
            // change what is shown.
            Log.i(
                "time",
                getStartOfDayInMillis().toString() + " :: " + System.currentTimeMillis() / 1000
            )
        } else {
            // A null payload shows the status name as a toast; the status checks below still run
            // for this case.
            Toast.makeText(activity, resource.status.toString(), Toast.LENGTH_SHORT)
                .show()
        }

        // The status is checked after the data branch, so a LOADING resource that carries data
        // first draws it and then shows the animation again.
        if (resource?.status!!.equals(Status.LOADING)) {
            animation_view.visibility = View.VISIBLE
            animation_view.playAnimation()
        }
        // An error with no data reaches here after the toast, so the event is logged whether or
        // not data came back.
        if (resource.status!!.equals(Status.ERROR)) {
            animation_view.visibility = View.GONE
            animation_view.pauseAnimation()
            val logBundle = Bundle()
            logBundle.putString(API_STATUS, Status.ERROR.toString())
            logBundle.putString(API_MESSAGE, resource.message)
            // Both handlers log under the same event name, so errors from the one-day and
            // multi-day views cannot be told apart by name.
            firebaseAnalytics.logEvent(ONE_DAY_ANALYSIS_FIREBASE, logBundle)
        }
    }

    private fun fetchLastTwoDaysData() {
        dashboardViewModel.completePlantData(
            token,
            sharedPreference.getValueInt(ID),
            getCurrentStartDateWithDaysDifference(-2).toInt(),
            getCurrentEndDateWithDaysDifference(-1).toInt()
        ).observe(viewLifecycleOwner) { handleResult(it) }
    }

    private fun fetchCustomDateData(date: String) {
        dashboardViewModel.completePlantData(
            token,
            sharedPreference.getValueInt(ID),
            getStartDateInMillis(date).toInt(),
            getEndDateInMillis(date).toInt()
        ).observe(viewLifecycleOwner) { handleYesterdayResult(it) }
    }

    /**
     * Draws data spanning several days with dates on the x-axis.
     */
    private fun handleResult(resource: Resource<CompletePlantData?>) {
        if (resource.data != null) {
            if (resource.data!!.data.plantdata.isNullOrEmpty()){
                tv_powergenerated_val1?.text = "0.0 kwh"

            } else {
                animation_view.visibility = View.GONE
                animation_view.pauseAnimation()
                complexPreferences?.putObject(PLANT_DATA, resource.data!!.data.plantdata)
                complexPreferences?.commit()
                sharedPreference.save(DATE_FORMAT, "m")
                tv_powergenerated_val1?.let {
                    val plantdata = resource.data!!.data.plantdata
                    // Same rule as the single-day handler: last lifetimeenergy minus first, so the
                    // samples must be ordered oldest to newest. With 980.0 and 1004.6 the total
                    // shown is 24.6 kWh.
                    val lifetimeEnergyList = plantdata[plantdata.size-1].lifetimeenergy-plantdata[0].lifetimeenergy
                    it.text =
                        String.format(
                            "%.1f",lifetimeEnergyList
                        )+ " kWh"
                }
                val itemList: List<Plantdata> = resource.data!!.data.plantdata
                val aAChartModel: AAChartModel = AAChartModel()
                    .chartType(AAChartType.Areaspline)
                    .title("")
                    .markerSymbolStyle(AAChartSymbolStyleType.BorderBlank)
                    .dataLabelsEnabled(false)
                    .legendEnabled(false)
                    .yAxisTitle("Power")
                    .categories(
                        itemList.map {
                            // Dates are used here because the range covers more than one day and
                            // times alone would repeat.
                            getDateFromTimeStamp(it.timestamp).toString()

                        }.toTypedArray()

                    )
                    .series(
                        arrayOf(
                            AASeriesElement()
                                .name("watt: ")
                                .lineWidth(3f)
                                .color("#FDB913")
                                .fillOpacity(0.5f)
                                .data(
                                    itemList.map { it.powergenerated.toFloat() }.toTypedArray()
                                ),
                        )
                    )
                AAChartView.aa_drawChartWithChartModel(aAChartModel)
            }
            Log.i(
                "time",
                getStartOfDayInMillis().toString() + " :: " + System.currentTimeMillis() / 1000
            )
        }else {
            Toast.makeText(activity, resource.status.toString(), Toast.LENGTH_SHORT)
                .show()
        }

        if (resource?.status!!.equals(Status.LOADING)) {
            animation_view.visibility = View.VISIBLE
            animation_view.playAnimation()
        }
        if (resource.status!!.equals(Status.ERROR)) {
            animation_view.visibility = View.GONE
            animation_view.pauseAnimation()
            val logBundle = Bundle()
            logBundle.putString(API_STATUS, Status.ERROR.toString())
            logBundle.putString(API_MESSAGE, resource.message)
            firebaseAnalytics.logEvent(ONE_DAY_ANALYSIS_FIREBASE, logBundle)
        }
    }
}
