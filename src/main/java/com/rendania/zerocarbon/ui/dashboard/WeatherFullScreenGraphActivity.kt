/*
 * Shows stored weather readings as a full-screen line chart whose plotted measures the user picks
 * with four checkboxes. onCreate loads the saved reading list from preferences and reads intent
 * extras for the label style and the initially checked measures. It ticks the checkboxes, then
 * calls UpdateGraph. Each later checkbox toggle calls UpdateGraph again with the same loaded list.
 * UpdateGraph builds one label per reading, adds a series for each box that is checked at that
 * moment, and redraws the chart.
 */
package com.rendania.zerocarbon.ui.dashboard

import android.content.Context
import android.os.Bundle
import android.text.format.DateFormat
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.example.chartcorekotlin.AAChartConfiger.AAChartModel
import com.example.chartcorekotlin.AAChartConfiger.AAChartSymbolStyleType
import com.example.chartcorekotlin.AAChartConfiger.AAChartSymbolType
import com.example.chartcorekotlin.AAChartConfiger.AAChartType
import com.example.chartcorekotlin.AAChartConfiger.AASeriesElement
import com.rendania.zerocarbon.R
import com.rendania.zerocarbon.databinding.ActivityWeatherFullScreenGraphBinding
import com.rendania.zerocarbon.model.WeatherData
import com.rendania.zerocarbon.util.ComplexPreferences
import com.rendania.zerocarbon.util.IS_DATE_WISE
import com.rendania.zerocarbon.util.IS_HUMIDITY_SELECTED
import com.rendania.zerocarbon.util.IS_SOLAR_RADIATIONS_SELECTED
import com.rendania.zerocarbon.util.IS_TEMPERATURE_SELECTED
import com.rendania.zerocarbon.util.IS_WIND_SPEED_SELECTED
import com.rendania.zerocarbon.util.PREF_NAME
import com.rendania.zerocarbon.util.WEATHER_DATA
import java.util.Calendar
import java.util.Locale

class WeatherFullScreenGraphActivity : AppCompatActivity() {
    private val TAG = "WeatherFullScreenGraphA"

    lateinit var binding: ActivityWeatherFullScreenGraphBinding

    /**
     * Stays null until onCreate loads the list, and also if that load throws.
     */
    var data:List<WeatherData>? = null

    /**
     * These four flags only carry the starting selection from the intent. After onCreate the
     * checkboxes hold the live selection, and UpdateGraph reads those.
     */
    var isTempSelected = false
    var isHumiditySelected = false
    var isSolarRadiationSelected = false
    var isWindSpeedSelected = false
    /**
     * When true, UpdateGraph labels the x axis with dates instead of clock times.
     */
    var shoudlShowDateAndType = false


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_weather_full_screen_graph
        )

        // With no such extra the flag keeps its default, false, so labels are times.
        if (intent.hasExtra(IS_DATE_WISE))
            shoudlShowDateAndType = intent.getBooleanExtra(IS_DATE_WISE, false)

        binding.ivBack.setOnClickListener {
            onBackPressed()
        }

        try {
            val complexPreferences: ComplexPreferences? =
                ComplexPreferences.getComplexPreferences(this, PREF_NAME, Context.MODE_PRIVATE)
            // If the preferences object is null, casting null to a non-null List throws. The catch
            // below then logs it, so the checkboxes are never set and no chart is drawn.
            data = complexPreferences?.getObjectsList(WEATHER_DATA, WeatherData::class.java) as List<WeatherData>


            isTempSelected = intent.getBooleanExtra(IS_TEMPERATURE_SELECTED,false)
            isHumiditySelected = intent.getBooleanExtra(IS_HUMIDITY_SELECTED,false)
            isSolarRadiationSelected = intent.getBooleanExtra(IS_SOLAR_RADIATIONS_SELECTED,false)
            isWindSpeedSelected = intent.getBooleanExtra(IS_WIND_SPEED_SELECTED,false)

            // The boxes are ticked before any listeners exist, so these assignments do not fire
            // redraws. The single UpdateGraph call below draws the starting chart.
            binding.cbTemperature.isChecked = isTempSelected
            binding.cbHumidity.isChecked = isHumiditySelected
            binding.cbSolarRadiation.isChecked = isSolarRadiationSelected
            binding.cbWindSpeed.isChecked = isWindSpeedSelected

            // Each listener captures this list, so toggling a box redraws from the data loaded
            // once here and never reloads from preferences.
            data?.let {
                UpdateGraph(it)

                binding.cbSolarRadiation.setOnCheckedChangeListener { compoundButton, b ->
                    UpdateGraph(it)
                }

                binding.cbWindSpeed.setOnCheckedChangeListener { compoundButton, b ->
                    UpdateGraph(it)
                }

                binding.cbTemperature.setOnCheckedChangeListener { compoundButton, b ->
                    UpdateGraph(it)
                }

                binding.cbHumidity.setOnCheckedChangeListener { compoundButton, b ->
                    UpdateGraph(it)
                }
            }

        } catch (ex: Exception) {
            Log.e(TAG, "onCreate: ${ex.message}")
        }
    }

    /**
     * The input is in seconds and becomes milliseconds, so 90 becomes 90000. The result is 12-hour
     * time with an AM/PM marker in the device's default time zone.
     */
    fun TimeStampToTime(time: Long): String {
        val calendar = Calendar.getInstance(Locale.ENGLISH)
        // time is given in seconds
        calendar.timeInMillis = time * 1000
        return DateFormat.format("hh:mm aa", calendar).toString()
    }


    /**
     * Fills five lists in step, so index i of every list comes from data[i]. Series are added in a
     * fixed order: humidity, solar radiation, temperature, then wind speed. Which ones appear
     * depends on each checkbox's current state. With empty data the chart gets no categories and
     * empty series. With no box checked, the series array is empty.
     */
    fun UpdateGraph(data: List<WeatherData>) {
        val timeArray: MutableList<String> = ArrayList()
        val humidityArray: MutableList<Float> = ArrayList()
        val tempArray: MutableList<Float> = ArrayList()
        val solarRadiationArray: MutableList<Float> = ArrayList()
        val windSpeedArray: MutableList<Float> = ArrayList()

        for (weatherData in data) {
            // The x-axis label format comes from the IS_DATE_WISE extra.
            if(!shoudlShowDateAndType)
                timeArray.add(com.rendania.zerocarbon.util.TimeStampToTime(weatherData.timestamp))
            else
                timeArray.add(com.rendania.zerocarbon.util.TimeStampToDate(weatherData.timestamp))

            humidityArray.add(weatherData.humidity.toFloat())
            solarRadiationArray.add(weatherData.solar_radiation.toFloat())
            windSpeedArray.add(weatherData.wind_speed.toFloat())
            tempArray.add(weatherData.temperature.toFloat())
        }

        val finalLabelDateArray: Array<String> = timeArray.toTypedArray()
        // The Float lists are turned into Array<Any> so they can be passed to each series' data
        // setter. Their index order matches the labels.
        val finalWeatherDateTempArray: Array<Any> = tempArray.toTypedArray()
        val finalWeatherDateWindSpeedArray: Array<Any> = windSpeedArray.toTypedArray()
        val finalWeatherDateSolarArray: Array<Any> = solarRadiationArray.toTypedArray()
        val finalWeatherDateHumidityArray: Array<Any> = humidityArray.toTypedArray()

        val aaSeriesElements: MutableList<AASeriesElement> = mutableListOf()

        // Each series uses the same line width and fill opacity; only name, color and data differ.
        if(binding.cbHumidity.isChecked) {
            aaSeriesElements.add(
                AASeriesElement()
                    .name("Humidity: ")
                    .lineWidth(2f)
                    .color("#D8B55D")
                    .fillOpacity(0.5f)
                    .data(finalWeatherDateHumidityArray)
            )
        }

            if(binding.cbSolarRadiation.isChecked) {
                aaSeriesElements.add(
                    AASeriesElement()
                        .name("Solar Radiation: ")
                        .lineWidth(2f)
                        .color("#F23F11")
                        .fillOpacity(0.5f)
                        .data(finalWeatherDateSolarArray)
                )
            }

            if(binding.cbTemperature.isChecked) {
            aaSeriesElements.add(
                AASeriesElement()
                    .name("Temperature: ")
                    .lineWidth(2f)
                    .color("#478AC9")
                    .fillOpacity(0.5f)
                    .data(finalWeatherDateTempArray)
            )
        }

            if(binding.cbWindSpeed.isChecked) {
            aaSeriesElements.add(
                AASeriesElement()
                    .name("Wind Speed: ")
                    .lineWidth(2f)
                    .color("#77C344")
                    .fillOpacity(0.5f)
                    .data(finalWeatherDateWindSpeedArray)
            )
        }


        // The chart has an empty title and y-axis title, marker radius 0 and data labels off. Its
        // categories are the labels built above, one per reading.
        val chartModel = AAChartModel()
            .chartType(AAChartType.Line)
            .title("")
            .markerSymbolStyle(AAChartSymbolStyleType.BorderBlank)
            .markerRadius(0f)
            .markerSymbol(AAChartSymbolType.Circle)
            .borderRadius(0f)
            .dataLabelsEnabled(false)
            .legendEnabled(false)
            .yAxisTitle("")
            .legendEnabled(true)
            .categories(finalLabelDateArray)
            .series(aaSeriesElements.toTypedArray())

        // The chart is redrawn from a fresh model on every call. Unchecked series therefore
        // disappear rather than staying from an earlier draw.
        binding.AAChartView.aa_drawChartWithChartModel(chartModel)
    }
}
