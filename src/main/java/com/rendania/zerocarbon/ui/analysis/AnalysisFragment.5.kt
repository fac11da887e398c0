package com.rendania.zerocarbon.ui.analysis

import android.content.Context
import android.util.DisplayMetrics
import android.util.Log
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.rendania.zerocarbon.R
import com.rendania.zerocarbon.di.Injectable
import com.rendania.zerocarbon.model.energy_graph_data.Response
import com.rendania.zerocarbon.util.ComplexPreferences
import com.rendania.zerocarbon.util.ID
import com.rendania.zerocarbon.util.SharedPreference
import com.rendania.zerocarbon.util.getCalculateDate
import com.rendania.zerocarbon.util.getStartOfDayInMillis

class AnalysisFragment : Fragment(), Injectable {
    private var token: String = ""
    private var _startTime: String? = null
    private var _endTime: String? = null

    private lateinit var tv_weather_yesterday_btn: TextView
    private lateinit var tv_weather_2_day_btn: TextView
    private lateinit var weather_custom_btn: TextView
    private lateinit var tv_1_btn: TextView
    private lateinit var _7_btn: TextView
    private lateinit var _1_month_btn: TextView
    private lateinit var custom_btn: TextView
    private lateinit var sharedPreference: SharedPreference
    private lateinit var ivWeatherBackDate: ImageView
    private lateinit var ivWeatherNextDate: ImageView
    private lateinit var llWeatherCustom: LinearLayout


    private var complexPreferences: ComplexPreferences? = null




    private var endDate: Int = 0



    companion object {
        /**
         * These are shared by every instance of the fragment. A non-empty response replaces
         * mainList and refills labels.
         */
        var mainList = ArrayList<Response>()
        var labels = ArrayList<String>()
    }



    private var enerysavedSorted: ArrayList<Data> = arrayListOf()
    private var incomeSavedSorted: ArrayList<Data> = arrayListOf()



    /**
     * This divides by the density scale densityDpi / 160. For example, at 320 dpi 100 px gives 50.
     */
    fun Int.pixelsToDp(context: Context) = this.toFloat() / (context.resources
        .displayMetrics.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT)


    class Data(val title: String) {
        override fun toString(): String {
            return title
        }
    }

    fun extractInt(s: Data): Int {
        // Every non-digit is stripped, so a decimal point or minus sign is lost. For example,
        // "12.5" reads as 125, "-3" as 3, and a title with no digits as 0.
        val digits = Regex("\\D").replace(s.title, "")
        return if (digits.isEmpty()) 0 else digits.toInt()
    }



    private fun fetchEnergyGraphData(i: Int) {
        // Both bounds are epoch seconds. The start is narrowed to Int, and the same values are
        // passed to fetchEnergyGraph below.
        _startTime = (getCalculateDate(i) / 1000L).toInt().toString()
        _endTime = (System.currentTimeMillis() / 1000L).toString()

        dashboardViewModel.fetchEnergyGraph(
            token,
            sharedPreference.getValueInt(ID),
            (getCalculateDate(i) / 1000L).toInt(),
            (System.currentTimeMillis()/1000L).toInt()


        ).observe(viewLifecycleOwner) { it ->
            if (it.data != null) {
                // An empty or null response only resets the text. The sorted lists, labels and
                // mainList keep their earlier contents.
                if(it.data.data.response.isNullOrEmpty()){
                    val tv_powergenerated_val =
                        view?.findViewById<TextView>(R.id.tv_powergenerated_val1)
                    tv_powergenerated_val?.text = "0.0 kwh"
                }else {
                    // The raw response is stored under "energyData" before the lists are rebuilt,
                    // so the cache holds the newest non-empty result.
                    complexPreferences?.putObject(
                        "energyData",
                        it.data.data.response
                    )
                    complexPreferences?.commit()
                    // The lists are cleared first so that a repeated observation does not append
                    // to the previous result.
                    enerysavedSorted.clear()
                    incomeSavedSorted.clear()
                    labels.clear()
                    val tempList1 = arrayListOf<Data>()
                    val tempList2 = arrayListOf<Data>()
                    for (i in it.data.data.response) {
                        // Energy is cut to a whole number before it becomes a title. Money keeps
                        // its decimal text, which extractInt then reads as one run of digits.
                        tempList1.add(Data(i.energysaved.toInt().toString()))
                        tempList2.add(Data(i.moneysaved.toString()))
                        labels.add(i.date.toString())
                    }

                        // This cast only succeeds when the response list's runtime type is
                        // ArrayList.
                        mainList = it.data.data.response as ArrayList<Response>
                    // A failure while sorting or in setData is shown as a toast rather than ending
                    // the callback.
                    try {
                        // Largest value first
                        val sortDataEnergy = object : Comparator<Data> {
                            override fun compare(data1: Data, data2: Data): Int {
                                return if (extractInt(data1) > extractInt(data2))
                                    -1
                                else
                                    1
                            }
                        }
                        val sortDataIncome = object : Comparator<Data> {
                            override fun compare(data1: Data, data2: Data): Int {
                                return if (extractInt(data1) > extractInt(data2))
                                    -1
                                else
                                    1
                            }
                        }
                        val sortedList1 = tempList1.sortedWith(sortDataEnergy)
                        val sortedList2 = tempList2.sortedWith(sortDataIncome)
                        for (x in sortedList1) {
                            enerysavedSorted.add(x)
                        }
                        for (x in sortedList2) {
                            incomeSavedSorted.add(x)
                        }
                        setData()
                    } catch (e: java.lang.Exception) {
                        Toast.makeText(
                            activity,
                            e.toString(),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }

                Log.i(
                    "time",
                    getStartOfDayInMillis().toString() + " :: " + (System.currentTimeMillis() / 1000L)
                )
            } else {
                // With no data, the status is shown to the user instead.
                Toast.makeText(
                    activity,
                    it.status.toString(),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    private fun fetchEnergyGraphCustomiszeData(startDate: Int, enddate: Int) {
        dashboardViewModel.fetchEnergyGraph(
            token,
            sharedPreference.getValueInt(ID),
            startDate,
            endDate


        ).observe(viewLifecycleOwner) { it ->
            if (it.data != null) {
                if(it.data.data.response.isNullOrEmpty()){
                    val tv_powergenerated_val =
                        view?.findViewById<TextView>(R.id.tv_powergenerated_val1)
                    tv_powergenerated_val?.text = "0.0 kwh"
                }else {
                    complexPreferences?.putObject(
                        "energyData",
                        it.data.data.response
                )
                complexPreferences?.commit()
                enerysavedSorted.clear()
                incomeSavedSorted.clear()
                labels.clear()
                val tempList1 = arrayListOf<Data>()
                val tempList2 = arrayListOf<Data>()
                // Here mainList is replaced before the loop. The same ArrayList runtime type is
                // required.
                mainList = it.data.data.response as ArrayList<Response>

                for (i in it.data.data.response) {
                    tempList1.add(Data(i.energysaved.toInt().toString()))
                    tempList2.add(Data(i.moneysaved.toString()))
                    labels.add(i.date.toString())
                }
                // Smallest value first, the opposite order to fetchEnergyGraphData.
                try {
                    // Smallest value first
                    val sortDataEnergy = object : Comparator<Data> {
                        override fun compare(data1: Data, data2: Data): Int {
                            return if (extractInt(data1) < extractInt(data2))
                                -1
                            else
                                1
                        }
                    }
                    val sortDataIncome = object : Comparator<Data> {
                        override fun compare(data1: Data, data2: Data): Int {
                            return if (extractInt(data1) < extractInt(data2))
                                -1
                            else
                                1
                        }
                    }
                    val sortedList1 = tempList1.sortedWith(sortDataEnergy)
                    val sortedList2 = tempList2.sortedWith(sortDataIncome)
                    for (x in sortedList1) {
                        enerysavedSorted.add(x)
                    }
                    for (x in sortedList2) {
                        incomeSavedSorted.add(x)
                    }
                    setData()
                } catch (e: java.lang.Exception) {
                    Toast.makeText(
                        activity,
                        e.toString(),
                        Toast.LENGTH_SHORT
                    ).show()
                }
                }

                Log.i(
                    "time",
                    getStartOfDayInMillis().toString() + " :: " + (System.currentTimeMillis() / 1000L)
                )
            } else {
                Toast.makeText(
                    activity,
                    it.status.toString(),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

}
