package com.rendania.zerocarbon.ui.analysis

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.aachartmodel.aainfographics.aainfographicsLib.aachartConfiger.AAChartView
import com.airbnb.lottie.LottieAnimationView
import com.example.chartcorekotlin.AAChartConfiger.AAChartModel
import com.example.chartcorekotlin.AAChartConfiger.AAChartSymbolStyleType
import com.example.chartcorekotlin.AAChartConfiger.AAChartType
import com.example.chartcorekotlin.AAChartConfiger.AASeriesElement
import com.google.firebase.analytics.FirebaseAnalytics
import com.rendania.zerocarbon.R
import com.rendania.zerocarbon.di.Injectable
import com.rendania.zerocarbon.model.Status
import com.rendania.zerocarbon.ui.dashboard.DashboardViewModel
import com.rendania.zerocarbon.util.ComplexPreferences
import com.rendania.zerocarbon.util.ID
import com.rendania.zerocarbon.util.PLANT_DATA
import com.rendania.zerocarbon.util.DATE_FORMAT
import com.rendania.zerocarbon.util.API_STATUS
import com.rendania.zerocarbon.util.API_MESSAGE
import com.rendania.zerocarbon.util.SEVEN_ANALYSIS_FIREBASE
import com.rendania.zerocarbon.util.ONE_DAY_ANALYSIS_FIREBASE
import com.rendania.zerocarbon.util.SharedPreference
import com.rendania.zerocarbon.util.getCalculateDate
import com.rendania.zerocarbon.util.getDateFromTimeStamp
import com.rendania.zerocarbon.util.getTimeFromTimeStamp
import com.rendania.zerocarbon.util.startOfDayInMillis
import com.rendania.zerocarbon.util.yesterdayInMillisStart
import com.rendania.zerocarbon.util.yesterdayInMillisEnd

class AnalysisFragment : Fragment(), Injectable {
    private lateinit var sharedPreference: SharedPreference
    lateinit var dashboardViewModel: DashboardViewModel
    private var complexPreferences: ComplexPreferences? = null
    private var token: String = ""
    private lateinit var firebaseAnalytics: FirebaseAnalytics

    private fun fetchSevenDaysData() {
        // Start and end are whole epoch seconds cast to Int: getCalculateDate(-7) returns
        // milliseconds, so dividing by 1000 gives seconds, e.g. 1700000000000 ms becomes
        // 1700000000. The Int cast holds seconds only while they stay below 2147483647.
        dashboardViewModel.completePlantData(token, sharedPreference.getValueInt(ID), (getCalculateDate(-7) / 1000L).toInt(), (System.currentTimeMillis() / 1000).toInt()).observe(viewLifecycleOwner) {

            // A response with data is drawn whatever its status. The LOADING and ERROR checks
            // below then run on the same emission, so a LOADING emission that carries data shows
            // the animation again after it was hidden.
            if (it.data != null) { // if data found
                if (it.data.data.plantdata.isNullOrEmpty()) {
                    view?.findViewById<TextView>(R.id.tv_powergenerated_val1)?.text = "0.0"

                } else {
                    view?.findViewById<LottieAnimationView>(R.id.animation_view)!!.visibility =
                            View.GONE
                    view?.findViewById<LottieAnimationView>(R.id.animation_view)!!.pauseAnimation()

                    // The plant samples are saved under PLANT_DATA and the DATE_FORMAT flag is set
                    // with them. "m" pairs with the day-labelled seven-day chart, and "o" with the
                    // time-of-day charts.
                    complexPreferences?.putObject(PLANT_DATA, it.data.data.plantdata)
                    complexPreferences?.commit()

                    sharedPreference.save(DATE_FORMAT, "m")
                    view?.findViewById<TextView>(R.id.tv_powergenerated_val1)?.let { txtPowerGenerated ->
                        val newPower = String.format("%.1f", it.data.data.plantdata.last().lifetimeenergy - it.data.data.plantdata.first().lifetimeenergy)
                        txtPowerGenerated.text = "$newPower kWh"
                    }
                    val responseData = it.data.data.plantdata
                    val xValues: MutableList<String> = ArrayList()
                    val yValues: MutableList<Any> = ArrayList()

                    for (info in responseData) {
                        // X labels are dates here because the window covers several days. The
                        // one-day and yesterday charts label by time instead.
                        xValues.add(getDateFromTimeStamp(info.timestamp).toString())
                        yValues.add(info.powergenerated.toFloat())
                    }

                    // The chart library takes arrays, and the category and data arrays stay
                    // index-aligned, one entry per sample.
                    val xAxisValues = xValues.toTypedArray()
                    val yAxisValues = yValues.toTypedArray()
                    val aaChartModel: AAChartModel = AAChartModel()
                            .chartType(AAChartType.Areaspline)
                            .title("")
                            .markerSymbolStyle(AAChartSymbolStyleType.BorderBlank)
                            .dataLabelsEnabled(false)
                            .legendEnabled(false)
                            .yAxisTitle("Power")
                            .categories(xAxisValues)
                            .series(arrayOf(
                                    AASeriesElement()
                                            .name("watt: ")
                                            .lineWidth(3.0f)
                                            .color("#FDB913")
                                            .fillOpacity(0.5f)
                                            .data(yAxisValues)
                            ))

                    view?.findViewById<AAChartView>(R.id.AAChartView)!!.aa_drawChartWithChartModel(aaChartModel)
                }

                //it.data.data - response object
                //it.data.data.plantdata - plantdata array object from the response
                if (it.data.data.plantdata.size > 0) { // if data found
                    view?.findViewById<TextView>(R.id.tv_powergenerated_val1)?.let { txtPowerGenerated ->
                        val newPower = String.format("%.1f", it.data.data.plantdata.last().lifetimeenergy - it.data.data.plantdata.first().lifetimeenergy)
                        txtPowerGenerated.text = "${newPower}kWh"
                    }
                    // The first sample's powergenerated is multiplied by 15 and rounded up, but
                    // the result is neither stored nor shown, so changing it affects nothing on
                    // screen.
                    val co2SavedMin = it.data.data.plantdata[0].powergenerated * 15

                    Math.ceil(co2SavedMin)
                } else {
                    // On an empty list the loading animation is hidden here, because the branch
                    // above that hides it only runs when there is data.
                    view?.findViewById<LottieAnimationView>(R.id.animation_view)!!.visibility =
                            View.GONE
                    view?.findViewById<LottieAnimationView>(R.id.animation_view)!!.pauseAnimation()
                }

            } else {
                // With no data, the status name itself is shown as the toast text, and this also
                // fires for LOADING emissions.
                Toast.makeText(activity, it.status.toString(), Toast.LENGTH_SHORT).show()
            }
            if (it.status == Status.LOADING) {
                view?.findViewById<LottieAnimationView>(R.id.animation_view)!!.visibility =
                        View.VISIBLE
                view?.findViewById<LottieAnimationView>(R.id.animation_view)!!.playAnimation()
            }
            // ERROR hides the animation and logs the status and message to Firebase Analytics.
            // When there is no data, the toast above has already shown the status.
            if (it.status == Status.ERROR) {
                view?.findViewById<LottieAnimationView>(R.id.animation_view)!!.visibility =
                        View.GONE
                view?.findViewById<LottieAnimationView>(R.id.animation_view)!!.pauseAnimation()
                val bundle = Bundle()
                bundle.putString(API_STATUS, Status.ERROR.toString())
                bundle.putString(API_MESSAGE, it.message)
                firebaseAnalytics.logEvent(SEVEN_ANALYSIS_FIREBASE, bundle)
            }
        }
    }

    private fun fetchOneDayData() {
        // startOfDayInMillis is passed through toInt() with no division by 1000, unlike the end
        // value, so both must already be in seconds to form a valid range. The log line below
        // prints the two values next to each other.
        dashboardViewModel.completePlantData(token, sharedPreference.getValueInt(ID), startOfDayInMillis.toInt(), (System.currentTimeMillis() / 1000).toInt()).observe(viewLifecycleOwner) {
            if (it.data != null) { // if data found
                // isNullOrEmpty allows a null plantdata list. In that case the Toast branch is not
                // used; the label shows "0.0 kwh" and any earlier chart stays on screen.
                if (it.data.data.plantdata.isNullOrEmpty()) {
                    view?.findViewById<TextView>(R.id.tv_powergenerated_val1)?.text = "0.0 kwh"

                } else {
                    view?.findViewById<LottieAnimationView>(R.id.animation_view)!!.visibility =
                            View.GONE
                    view?.findViewById<LottieAnimationView>(R.id.animation_view)!!.pauseAnimation()

                    complexPreferences?.putObject(PLANT_DATA, it.data.data.plantdata)
                    complexPreferences?.commit()

                    sharedPreference.save(DATE_FORMAT, "o")
                    view?.findViewById<TextView>(R.id.tv_powergenerated_val1)?.let { txtPowerGenerated ->
                        val newPower = String.format("%.1f", it.data.data.plantdata.last().lifetimeenergy - it.data.data.plantdata.first().lifetimeenergy)
                        txtPowerGenerated.text = "$newPower kWh"
                    }
                    val responseData = it.data.data.plantdata
                    val xValues: MutableList<String> = ArrayList()
                    val yValues: MutableList<Any> = ArrayList()

                    for (info in responseData) {
                        xValues.add(getTimeFromTimeStamp(info.timestamp).toString())
                        yValues.add(info.powergenerated.toFloat())
                    }

                    val xAxisValues = xValues.toTypedArray()
                    val yAxisValues = yValues.toTypedArray()
                    val aaChartModel: AAChartModel = AAChartModel()
                            .chartType(AAChartType.Areaspline)
                            .title("")
                            .markerSymbolStyle(AAChartSymbolStyleType.BorderBlank)
                            .dataLabelsEnabled(false)
                            .legendEnabled(false)
                            .yAxisTitle("Power")
                            .categories(xAxisValues)
                            .series(arrayOf(
                                    AASeriesElement()
                                            .name("watt: ")
                                            .lineWidth(3.0f)
                                            .color("#FDB913")
                                            .fillOpacity(0.5f)
                                            .data(yAxisValues)
                            ))

                    view?.findViewById<AAChartView>(R.id.AAChartView)!!.aa_drawChartWithChartModel(aaChartModel)
                }
                //it.data.data - response object
                //it.data.data.plantdata - plantdata array object from the response
                Log.i("time", "${startOfDayInMillis} :: ${System.currentTimeMillis() / 1000}")
            } else {
                Toast.makeText(activity, it.status.toString(), Toast.LENGTH_SHORT).show()
            }
            if (it.status == Status.LOADING) {
                view?.findViewById<LottieAnimationView>(R.id.animation_view)!!.visibility =
                        View.VISIBLE
                view?.findViewById<LottieAnimationView>(R.id.animation_view)!!.playAnimation()
            }
            if (it.status == Status.ERROR) {
                view?.findViewById<LottieAnimationView>(R.id.animation_view)!!.visibility =
                        View.GONE
                view?.findViewById<LottieAnimationView>(R.id.animation_view)!!.pauseAnimation()
                val bundle = Bundle()
                bundle.putString(API_STATUS, Status.ERROR.toString())
                bundle.putString(API_MESSAGE, it.message)
                firebaseAnalytics.logEvent(ONE_DAY_ANALYSIS_FIREBASE, bundle)
            }
        }
    }

    private fun fetchYesterdayData() {
        // The window runs from yesterday's start to its end, passed as Int like the other ranges.
        // Unlike the one-day fetch, the end is not the current time.
        dashboardViewModel.completePlantData(token, sharedPreference.getValueInt(ID), yesterdayInMillisStart.toInt(), yesterdayInMillisEnd.toInt()).observe(viewLifecycleOwner) {
            if (it.data != null) { // if data found
                // isEmpty() is called on plantdata directly, so this path expects a non-null list,
                // while the other two fetches also accept null.
                if (it.data.data.plantdata.isEmpty()) {
                    Toast.makeText(activity, "No Data for Yesterday", Toast.LENGTH_SHORT).show()
                } else {
                    // Safe calls are used here instead of !!, so an emission that arrives while
                    // the view is gone is skipped instead of throwing. The other two fetches throw
                    // in that case.
                    view?.findViewById<LottieAnimationView>(R.id.animation_view)?.visibility =
                            View.GONE
                    view?.findViewById<LottieAnimationView>(R.id.animation_view)?.pauseAnimation()

                    complexPreferences?.putObject(PLANT_DATA, it.data.data.plantdata)
                    complexPreferences?.commit()

                    sharedPreference.save(DATE_FORMAT, "o")
                    // This check is always true inside the else branch, because the list is
                    // already known to be non-empty.
                    if (it.data.data.plantdata.size > 0) { // if data found
                        view?.findViewById<TextView>(R.id.tv_powergenerated_val1)?.let { txtPowerGenerated ->
                            val newPower =
                                String.format(
                                    "%.1f",
                                    it.data.data.plantdata.last().lifetimeenergy - it.data.data.plantdata.first().lifetimeenergy
                                )
                            txtPowerGenerated.text = "$newPower kWh"
                        }
                    }
                    val responseData = it.data.data.plantdata
                    val xValues: MutableList<String> = ArrayList()
                    val yValues: MutableList<Any> = ArrayList()

                    for (info in responseData) {
                        xValues.add(getTimeFromTimeStamp(info.timestamp).toString())
                        yValues.add(info.powergenerated.toFloat())
                    }

                    val xAxisValues = xValues.toTypedArray()
                    val yAxisValues = yValues.toTypedArray()
                    val aaChartModel: AAChartModel = AAChartModel()
                            .chartType(AAChartType.Areaspline)
                            .title("")
                            .markerSymbolStyle(AAChartSymbolStyleType.BorderBlank)
                            .dataLabelsEnabled(false)
                            .legendEnabled(false)
                            .yAxisTitle("Power")
                            .categories(xAxisValues)
                            .series(
                                arrayOf(
                                    AASeriesElement()
                                        .name("watt: ")
                                        .lineWidth(3.0f)
                                        .color("#FDB913")
                                        .fillOpacity(0.5f)
                                        .data(yAxisValues)
                                )
                            )
                    view?.findViewById<AAChartView>(R.id.AAChartView)
                        ?.aa_drawChartWithChartModel(aaChartModel)
                }
            } else {
                Toast.makeText(activity, it.status.toString(), Toast.LENGTH_SHORT).show()
            }
            if (it.status == Status.LOADING) {
                view?.findViewById<LottieAnimationView>(R.id.animation_view)?.visibility =
                    View.VISIBLE
                view?.findViewById<LottieAnimationView>(R.id.animation_view)?.playAnimation()
            }
            if (it.status == Status.ERROR) {
                view?.findViewById<LottieAnimationView>(R.id.animation_view)?.visibility =
                    View.GONE
                view?.findViewById<LottieAnimationView>(R.id.animation_view)?.pauseAnimation()
                val bundle = Bundle()
                bundle.putString(API_STATUS, Status.ERROR.toString())
                bundle.putString(API_MESSAGE, it.message)
                // Yesterday's errors are logged under the same event name as the one-day fetch, so
                // analytics cannot tell the two apart.
                firebaseAnalytics.logEvent(ONE_DAY_ANALYSIS_FIREBASE, bundle)
            }
        }
    }
}
