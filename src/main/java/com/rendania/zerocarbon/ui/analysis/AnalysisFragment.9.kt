package com.rendania.zerocarbon.ui.analysis

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.CheckBox
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.example.chartcorekotlin.AAChartConfiger.AAChartModel
import com.example.chartcorekotlin.AAChartConfiger.AAChartSymbolStyleType
import com.example.chartcorekotlin.AAChartConfiger.AAChartSymbolType
import com.example.chartcorekotlin.AAChartConfiger.AAChartType
import com.example.chartcorekotlin.AAChartConfiger.AASeriesElement
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.LineData
import com.rendania.zerocarbon.R
import com.rendania.zerocarbon.di.Injectable
import com.rendania.zerocarbon.model.Status
import com.rendania.zerocarbon.model.WeatherData
import com.rendania.zerocarbon.model.energy_graph_data.Response
import com.rendania.zerocarbon.ui.dashboard.DashboardViewModel
import com.rendania.zerocarbon.ui.dashboard.WeatherFullScreenGraphActivity
import com.rendania.zerocarbon.util.ComplexPreferences
import com.rendania.zerocarbon.util.ID
import com.rendania.zerocarbon.util.IS_DATE_WISE
import com.rendania.zerocarbon.util.IS_HUMIDITY_SELECTED
import com.rendania.zerocarbon.util.IS_SOLAR_RADIATIONS_SELECTED
import com.rendania.zerocarbon.util.IS_TEMPERATURE_SELECTED
import com.rendania.zerocarbon.util.IS_WIND_SPEED_SELECTED
import com.rendania.zerocarbon.util.SharedPreference
import com.rendania.zerocarbon.util.TimeStampToDate
import com.rendania.zerocarbon.util.TimeStampToTime
import com.rendania.zerocarbon.util.WEATHER_DATA
import com.rendania.zerocarbon.util.getCurrentEndDateWithDaysDifference
import com.rendania.zerocarbon.util.getCurrentStartDateWithDaysDifference
import com.rendania.zerocarbon.util.getEndDateInMillis
import com.rendania.zerocarbon.util.getStartDateInMillis
import com.rendania.zerocarbon.util.getYesterdayInMillisEnd
import com.rendania.zerocarbon.util.getYesterdayInMillisStart

public class AnalysisFragment : Fragment(), Injectable {

    private var complexPreferences: ComplexPreferences? = null
    lateinit var dashboardViewModel: DashboardViewModel
    private lateinit var sharedPreference: SharedPreference
    private var token = ""

    var shoudlShowDateAndType = false
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Show the activity's progress view while the graph data loads
        val progressView = activity?.findViewById<View>(2131296407)
        progressView?.visibility = View.VISIBLE

        fetchEnergyGraphData(0)
    }


    fun fetchPlantWeatherData(type: Int, customDate: String) {
        var startDate = 0;
        var endDate = 0;

        // Type 1 is yesterday, type 2 runs from two days back to the end of yesterday, and type 3
        // is the single day in customDate. Any other type keeps both bounds at 0 and leaves
        // shoudlShowDateAndType unchanged.
        if (type == 1) {
            shoudlShowDateAndType = false
            startDate = getYesterdayInMillisStart().toInt()
            endDate = getYesterdayInMillisEnd().toInt()
        } else if (type == 2) {
            shoudlShowDateAndType = true
            startDate = getCurrentStartDateWithDaysDifference(-2).toInt()
            endDate = getCurrentEndDateWithDaysDifference(-1).toInt()
        } else if (type == 3) {
            shoudlShowDateAndType = false
            startDate = getStartDateInMillis(customDate).toInt()
            endDate = getEndDateInMillis(customDate).toInt()
        }

        dashboardViewModel.getPlantWeatherData(
            token,
            sharedPreference.getValueInt(ID),
            startDate,
            endDate
        )
            .observe(viewLifecycleOwner, Observer { resource ->
                when (resource?.status) {
                    Status.SUCCESS -> {
                        if (resource.data != null) {
                            val list = resource.data.data.weather_data
                            // A null or empty list neither redraws the chart nor attaches
                            // listeners, so the previous chart and listeners stay in place.
                            if (!list.isNullOrEmpty()) {
                                UpdateGraph(list)
                                // Each success replaces the checkbox listeners, so every toggle
                                // redraws from the list of the latest response rather than from an
                                // earlier one.
                                requireView().findViewById<CheckBox>(R.id.cbSolarRadiation)
                                    .setOnCheckedChangeListener { _, _ ->
                                        UpdateGraph(resource.data.data.weather_data)
                                    }

                                requireView().findViewById<CheckBox>(R.id.cbWindSpeed).setOnCheckedChangeListener { _, _ ->
                                    UpdateGraph(resource.data.data.weather_data)

                                }
                                requireView().findViewById<CheckBox>(R.id.cbTemperature).setOnCheckedChangeListener { _, _ ->
                                    UpdateGraph(resource.data.data.weather_data)

                                }
                                requireView().findViewById<CheckBox>(R.id.cbHumidity).setOnCheckedChangeListener { _, _ ->
                                    UpdateGraph(resource.data.data.weather_data)

                                }
                            }

                        }

                    }
                    // Errors and loading states are ignored here, so the chart keeps whatever it
                    // last showed.
                    Status.ERROR -> {
                    }
                    Status.LOADING -> {

                    }
                }
            })

    }


    fun UpdateGraph(data: List<WeatherData>) {
        var arrayCategories: ArrayList<String> = arrayListOf()
        var arrayHumidity: ArrayList<Float> = arrayListOf()
        var arrayTemperature: ArrayList<Float> = arrayListOf()
        var arrayWindSpeed: ArrayList<Float> = arrayListOf()
        var arraySolarRadiation: ArrayList<Float> = arrayListOf()
        for (item in data) {
            // The label mode comes from fetchPlantWeatherData. Type 2 spans two days, so dates are
            // shown; types 1 and 3 cover a single day, so times are shown.
            if (shoudlShowDateAndType==false) {
                arrayCategories.add(TimeStampToTime(item.timestamp))
            } else {
                arrayCategories.add(TimeStampToDate(item.timestamp))
            }
            arrayHumidity.add((item.humidity.toFloat()))
            arraySolarRadiation.add((item.solar_radiation.toFloat()))
            arrayWindSpeed.add((item.wind_speed.toFloat()))
            arrayTemperature.add((item.temperature.toFloat()))
        }

        // All five arrays are filled in the same loop, so index n of categories matches index n of
        // every series.
        val categories: Array<String> = arrayCategories.toTypedArray()
        val dateArr: Array<Any> = arrayTemperature.toTypedArray()
        val dateArr2: Array<Any> = arrayWindSpeed.toTypedArray()
        val dateArr3: Array<Any> = arraySolarRadiation.toTypedArray()
        val dateArr4: Array<Any> = arrayHumidity.toTypedArray()


        // Series are added in the order humidity, solar radiation, temperature, wind speed, and
        // only for boxes that are checked. With none checked the chart gets an empty series array
        // but still gets the categories.
        val arraySeries: ArrayList<AASeriesElement> = arrayListOf()
        if (requireView().findViewById<CheckBox>(R.id.cbHumidity).isChecked())
            arraySeries.add(
                AASeriesElement()
                    .name("Humidity: ")
                    .lineWidth(2f)
                    .color("#D8B55D")
                    .fillOpacity(0.5f)
                    .data(dateArr4)
            )


        if (requireView().findViewById<CheckBox>(R.id.cbSolarRadiation).isChecked())
            arraySeries.add(
                AASeriesElement()
                    .name("Solar Radiation: ")
                    .lineWidth(2f)
                    .color("#F23F11")
                    .fillOpacity(0.5f)
                    .data(dateArr3)
            )
        if (requireView().findViewById<CheckBox>(R.id.cbTemperature).isChecked())
            arraySeries.add(
                AASeriesElement()
                    .name("Temperature: ")
                    .lineWidth(2f)
                    .color("#478AC9")
                    .fillOpacity(0.5f)
                    .data(dateArr)
            )

        if (requireView().findViewById<CheckBox>(R.id.cbWindSpeed).isChecked())
            arraySeries.add(
                AASeriesElement()
                    .name("Wind Speed: ")
                    .lineWidth(2f)
                    .color("#77C344")
                    .fillOpacity(0.5f)
                    .data(dateArr2)
            )

        // legendEnabled is set twice; the later true call is the one the model keeps.
        val aaChartModel: AAChartModel = AAChartModel()
            .chartType(AAChartType.Line)
            .title(
                ""
            )
            .markerSymbolStyle(AAChartSymbolStyleType.BorderBlank)
            .markerRadius(0f)
            .markerSymbol(AAChartSymbolType.Circle)
            .borderRadius(0f)
            .dataLabelsEnabled(false)
            .legendEnabled(false)
            .yAxisTitle(
                ""
            )
            .legendEnabled(true)
            .categories(categories)
            .series(arraySeries.toTypedArray())

        aacharViewWeather.aa_drawChartWithChartModel(aaChartModel)

        // The click listener is reset on each redraw and captures this call's data list, so the
        // full-screen view gets the most recently drawn data.
        requireView().findViewById<AppCompatImageView>(R.id.img_show_full_graph_weather)
            .setOnClickListener {
                // The list is written to preferences and committed before the activity starts,
                // because it is passed that way instead of through the intent.
                complexPreferences?.putObject(WEATHER_DATA, data)
                complexPreferences?.commit()
                val intent =
                    Intent(
                        activity,
                        WeatherFullScreenGraphActivity::class.java
                    )
                // The checkbox states are read at click time, so the full-screen graph shows the
                // same series as the boxes at that moment.
                intent.putExtra(
                    IS_TEMPERATURE_SELECTED,
                    requireView().findViewById<CheckBox>(R.id.cbTemperature).isChecked
                )
                intent.putExtra(
                    IS_WIND_SPEED_SELECTED,
                    requireView().findViewById<CheckBox>(R.id.cbWindSpeed).isChecked
                )
                intent.putExtra(
                    IS_HUMIDITY_SELECTED,
                    requireView().findViewById<CheckBox>(R.id.cbHumidity).isChecked
                )
                intent.putExtra(
                    IS_SOLAR_RADIATIONS_SELECTED,
                    requireView().findViewById<CheckBox>(R.id.cbSolarRadiation).isChecked
                )
                // This tells the full-screen graph whether to label points by date or by time,
                // matching the labels used here.
                intent.putExtra(IS_DATE_WISE, shoudlShowDateAndType)
                startActivity(intent)

            }

    }

    /**
     * toString returns the title alone, so anything that prints a Data shows just its title.
     */
    class Data(val title: String) {
        override fun toString(): String {
            return "$title"
        }
    }

    /**
     * These fields live in the companion, so they are shared by every AnalysisFragment instance
     * and survive the fragment being recreated.
     */
    companion object {
        var mainList: ArrayList<Response> = ArrayList()
        var labels: ArrayList<String> = ArrayList()
        var lineData: LineData = LineData()
        var barData: BarData = BarData()
    }

}
