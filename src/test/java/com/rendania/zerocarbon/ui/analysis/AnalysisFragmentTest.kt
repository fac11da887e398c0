/*
 * Drives the analysis tab of DashBoadActivity end to end under Robolectric and compares what its
 * charts show with what the test backend returns for the same plant and time range.
 * openAnalysisTab signs in through the launcher screen, seeds the plant preferences, opens the
 * dashboard for plant 1001 and waits for the first charts. The tests then press range buttons,
 * pick dates or open full-size screens, fetch the expected data directly with the saved token, and
 * idle the looper until the screen matches.
 */
package com.rendania.zerocarbon.ui.analysis

import android.app.Activity
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.CheckBox
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import com.aachartmodel.aainfographics.aainfographicsLib.aachartConfiger.AAChartView
import com.github.mikephil.charting.charts.CombinedChart
import com.google.gson.Gson
import com.rendania.zerocarbon.AppDriver
import com.rendania.zerocarbon.EnegyDetail
import com.rendania.zerocarbon.R
import com.rendania.zerocarbon.TestBackend
import com.rendania.zerocarbon.model.PlantWeatherDataModel
import com.rendania.zerocarbon.model.energy_graph_data.Energy_Data
import com.rendania.zerocarbon.model.plant_data_complete.CompletePlantData
import com.rendania.zerocarbon.ui.dashboard.DashBoadActivity
import com.rendania.zerocarbon.ui.dashboard.WeatherFullScreenGraphActivity
import com.rendania.zerocarbon.ui.graph_detail_fragment.EnergyGraphDetailFragment
import com.rendania.zerocarbon.ui.graph_detail_fragment.GraphDetailFragment
import com.rendania.zerocarbon.util.ID
import com.rendania.zerocarbon.util.IS_DATE_WISE
import com.rendania.zerocarbon.util.IS_HUMIDITY_SELECTED
import com.rendania.zerocarbon.util.PANEL_INSTALLED
import com.rendania.zerocarbon.util.PLANT_ID
import com.rendania.zerocarbon.util.PLANT_LOCATION
import com.rendania.zerocarbon.util.PLANT_NAME
import com.rendania.zerocarbon.util.PLANT_WATT
import com.rendania.zerocarbon.util.SharedPreference
import com.rendania.zerocarbon.util.TOKEN
import com.rendania.zerocarbon.util.TempStorage
import com.rendania.zerocarbon.util.WORKING_STATUS
import com.rendania.zerocarbon.util.getCalculateDate
import com.rendania.zerocarbon.util.getCurrentEndDateWithDaysDifference
import com.rendania.zerocarbon.util.getCurrentStartDateWithDaysDifference
import com.rendania.zerocarbon.util.getDateFromTimeStamp
import com.rendania.zerocarbon.util.getEndDateInSeconds
import com.rendania.zerocarbon.util.getStartDateInSeconds
import com.rendania.zerocarbon.util.getTimeFromTimeStamp
import com.rendania.zerocarbon.util.getYesterdayInSecondsEnd
import com.rendania.zerocarbon.util.getYesterdayInSecondsStart
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.net.URL
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * The analysis tab of a customer's plant, reached as the app reaches it: sign in, open the plant
 * (the preferences and extras PlantsActivity sets), then tap the tab; against the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class AnalysisFragmentTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private lateinit var activity: DashBoadActivity
    private lateinit var token: String

    @Before
    fun openAnalysisTab() {
        TestBackend.start()
        AppDriver.login(AppDriver.start<Activity>(), "customer", "customer123")
        val prefs = SharedPreference(app)
        // Login answers asynchronously; TOKEN appearing in the preferences shows it finished, and
        // the direct backend calls need it.
        AppDriver.idleUntil { prefs.getValueString(TOKEN) != null }
        token = prefs.getValueString(TOKEN)!!
        // Drops the activities started during login, so later nextStartedActivity checks see only
        // what the analysis tab starts.
        shadowOf(app).clearNextStartedActivities()
        prefs.save(ID, 1001)
        prefs.save(WORKING_STATUS, "All Inverters Working")
        // The extras are all strings, PLANT_WATT and PANEL_INSTALLED included, and name plant
        // 1001, the same plant the backend helper queries.
        activity = AppDriver.launch(Intent(app, DashBoadActivity::class.java)
            .putExtra(PLANT_ID, "1001").putExtra(PLANT_LOCATION, "Gulberg, Lahore")
            .putExtra(PLANT_NAME, "Sunrise Rooftop A").putExtra(PLANT_WATT, "10.0").putExtra(PANEL_INSTALLED, "00"))
        activity.findViewById<View>(R.id.navigation_analysis).performClick()
        // the first loads: yesterday's power and weather, and the energy chart
        assertTrue(AppDriver.idleUntil {
            // Tapping the tab only starts loading; this waits until navigation lands on
            // AnalysisFragment, both AAChartViews hold a chart model and the energy child fragment
            // tagged result fragment has been added.
            screen() is AnalysisFragment && chart(R.id.AAChartView) != null && chart(R.id.AAChartViewWeather) != null &&
                screen().childFragmentManager.findFragmentByTag("result fragment") != null
        })
    }

    private fun screen(): Fragment =
        (activity.supportFragmentManager.findFragmentById(R.id.navigation_host_fragment) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment!!

    private fun click(id: Int) = activity.findViewById<View>(id).performClick()
    private fun text(id: Int) = activity.findViewById<TextView>(id).text.toString()
    private fun chart(id: Int) = activity.findViewById<AAChartView>(id)?.chartModel
    /**
     * The toolbar's navigation button has no id, so it is found as the first ImageButton among the
     * toolbar's children.
     */
    private fun upArrow(toolbar: Int): View =
        activity.findViewById<Toolbar>(toolbar).let { t -> (0 until t.childCount).map { t.getChildAt(it) }.first { it is ImageButton } }

    /**
     * Calls the backend over HTTP with the token the app holds, for plant 1001 and the given
     * epoch-second range, and parses the JSON with Gson into T; the result is the data each test
     * compares the screen against.
     */
    private inline fun <reified T> backend(call: String, start: Long, end: Long): T =
        URL("${TestBackend.server.baseUrl()}iot_api/$call?plantid=1001&starttime=$start&endtime=$end").openConnection()
            .apply { setRequestProperty("Authorization", token) }
            .getInputStream().reader().use { Gson().fromJson(it, T::class.java) }

    private fun powerReadings(start: Long, end: Long) =
        backend<CompletePlantData>("auth/FetchCompletePlantData", start, end).data.plantdata

    @Test
    fun twoDaysChartsTheStandInsPowerForThatRangeAndMarksTheButton() {
        click(R.id.tv_2_days)
        // The two-day range runs from the start of the day two days back to the end of yesterday.
        val readings = powerReadings(getCurrentStartDateWithDaysDifference(-2), getCurrentEndDateWithDaysDifference(-1))
        // The chart redraws asynchronously after the press, so the series is polled until it
        // equals the readings' power values.
        assertTrue(AppDriver.idleUntil {
            chart(R.id.AAChartView)!!.series.single().data!!.toList() == readings.map { it.powergenerated.toFloat() }
        })
        assertEquals(readings.map { getDateFromTimeStamp(it.timestamp) }, chart(R.id.AAChartView)!!.categories.toList())
        // The headline energy is the growth of the lifetime counter over the range, last reading
        // minus first, to one decimal; e.g. 1250.4 and 1262.9 give 12.5 kWh.
        assertEquals(String.format("%.1f", readings.last().lifetimeenergy - readings.first().lifetimeenergy) + " kWh",
            text(R.id.tv_powergenerated_val1))
        // setBackgroundColor, as used for the selected look, leaves a plain ColorDrawable whose
        // colour can be read back.
        assertEquals(ContextCompat.getColor(activity, R.color.yellow_color_dark),
            (activity.findViewById<View>(R.id.tv_2_days).background as ColorDrawable).color)
    }

    @Test
    fun customDayStepsBackAndForward() {
        val format = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        val day = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, -3) }
        val picked = format.format(day.time)
        val before = format.format((day.clone() as Calendar).apply { add(Calendar.DAY_OF_MONTH, -1) }.time)
        // Fetches one day's readings and waits until the chart's categories are their times and
        // its series their power values; single-day charts label points by time, not by date.
        val chartsDay = { date: String ->
            val readings = powerReadings(getStartDateInSeconds(date), getEndDateInSeconds(date))
            AppDriver.idleUntil {
                chart(R.id.AAChartView)!!.categories.toList() == readings.map { getTimeFromTimeStamp(it.timestamp) } &&
                    chart(R.id.AAChartView)!!.series.single().data!!.toList() == readings.map { it.powergenerated.toFloat() }
            }
        }

        click(R.id.custom_btn)
        // The custom button opens a DatePickerDialog; setting its date and pressing the positive
        // button is how a user picks a day.
        val dialog = ShadowDialog.getLatestDialog() as DatePickerDialog
        dialog.updateDate(day[Calendar.YEAR], day[Calendar.MONTH], day[Calendar.DAY_OF_MONTH])
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertTrue(chartsDay(picked))
        // The back arrow moves one day earlier and reloads, and the next arrow then returns to the
        // picked day, e.g. from three days ago to four and back.
        click(R.id.ivCustomBack)
        assertEquals(before, text(R.id.custom_btn))
        assertTrue(chartsDay(before))
        click(R.id.ivCustomNext)
        assertEquals(picked, text(R.id.custom_btn))
        assertTrue(chartsDay(picked))
    }

    @Test
    fun sevenDayEnergyChartHoldsTheDayWiseSavingsInDateOrder() {
        // Looked up on every call, so the chart always comes from the fragment currently tagged
        // result fragment.
        val energyChart = { (screen().childFragmentManager.findFragmentByTag("result fragment") as EnergyAnalysisFragment).chart }
        // Switching to a month first (over 30 bars) proves the seven-day data really replaced an
        // earlier range.
        click(R.id.tv_1_month_btn_)
        assertTrue(AppDriver.idleUntil { energyChart().data.barData.dataSets.single().entryCount > 30 })
        click(R.id.tv_7_btn_energy)
        // getCalculateDate(-7) is in milliseconds, hence the division to the seconds the backend
        // takes, up to now.
        val days = backend<Energy_Data>("auth/DayWiseSavingsData", getCalculateDate(-7) / 1000, System.currentTimeMillis() / 1000).data.response
        assertTrue(AppDriver.idleUntil {
            // Bar i sits at x = i and the x-axis formatter turns i back into the i-th day's date,
            // so the days must keep the backend's order.
            energyChart().data.barData.dataSets.single().entryCount == days.size &&
                (0 until days.size).map { energyChart().xAxis.valueFormatter.getFormattedValue(it.toFloat()) } == days.map { it.date }
        })
        val bars = energyChart().data.barData.dataSets.single().entries
        val line = energyChart().data.lineData.dataSets.single().entries
        days.forEachIndexed { i, day ->
            assertEquals(i.toFloat(), bars[i].x)
            // Bars hold energy saved and the line money saved, compared within 0.02 and 0.5 so
            // small rounding in the chart values passes.
            assertEquals(day.energysaved.toFloat(), bars[i].y, 0.02f)
            assertEquals(day.moneysaved.toFloat(), line[i].y, 0.5f)
        }
    }

    @Test
    fun weatherSeriesFollowTheCheckBoxesAndOpenFullScreenByDate() {
        val yesterday = backend<PlantWeatherDataModel>("get_weather_data", getYesterdayInSecondsStart(), getYesterdayInSecondsEnd()).data.weather_data
        // The chart is read straight after unticking, with no idling, so the humidity series must
        // drop at once.
        activity.findViewById<CheckBox>(R.id.cbHumidity).isChecked = false
        val weather = chart(R.id.AAChartViewWeather)!!
        assertEquals(listOf("Solar Radiation: ", "Temperature: ", "Wind Speed: "), weather.series.map { it.name })
        assertEquals(yesterday.map { it.temperature.toFloat() }, weather.series[1].data!!.toList())

        click(R.id.tvWeatherTwoDays)
        val twoDays = backend<PlantWeatherDataModel>("get_weather_data",
            getCurrentStartDateWithDaysDifference(-2), getCurrentEndDateWithDaysDifference(-1)).data.weather_data
        assertTrue(AppDriver.idleUntil { chart(R.id.AAChartViewWeather)!!.categories.size == twoDays.size })
        click(R.id.img_show_full_graph_weather)
        // The full-screen button starts an activity rather than navigating, so the intent is read
        // from the started-activity queue that setUp emptied.
        val next = shadowOf(app).nextStartedActivity
        assertEquals(WeatherFullScreenGraphActivity::class.java.name, next.component!!.className)
        // The extras carry the range kind and the humidity box state, unticked above, which is why
        // the full-screen chart has three series.
        assertTrue(next.getBooleanExtra(IS_DATE_WISE, false))
        assertEquals(false, next.getBooleanExtra(IS_HUMIDITY_SELECTED, true))
        val full = AppDriver.launch<WeatherFullScreenGraphActivity>(next).findViewById<AAChartView>(R.id.AAChartView).chartModel!!
        assertEquals(3, full.series.size)
    }

    @Test
    fun fullSizeGraphsOpenAndReturnToTheAnalysisTab() {
        val power = chart(R.id.AAChartView)!!.series.single().data!!.toList()
        click(R.id.img_show_full_graph)
        assertTrue(AppDriver.idleUntil { screen() is GraphDetailFragment })
        assertEquals(power, screen().requireView().findViewById<AAChartView>(R.id.AAChartView).chartModel!!.series.single().data!!.toList())
        // Up from the detail screen must return to AnalysisFragment with the bottom navigation
        // shown again.
        upArrow(R.id.toolbar_graph_detail).performClick()
        assertTrue(AppDriver.idleUntil { screen() is AnalysisFragment && chart(R.id.AAChartView) != null })
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.nav_view).visibility)

        // The energy graph detail is compared with the static mainList, so this waits until that
        // list is filled.
        assertTrue(AppDriver.idleUntil { AnalysisFragment.mainList.isNotEmpty() })
        click(R.id.img_show_full_graph_energy)
        assertTrue(AppDriver.idleUntil { screen() is GraphDetailFragment })
        val energy = screen().requireView().findViewById<CombinedChart>(R.id.combinedChart).data.barData.dataSets.single().entries
        assertEquals(AnalysisFragment.mainList.map { it.energysaved.toFloat() }, energy.map { it.y })
    }

    @Test
    fun energyDetailScreensChartTheRangeTheyAreHanded() {
        val start = getCalculateDate(-7) / 1000
        val end = System.currentTimeMillis() / 1000
        val days = backend<Energy_Data>("auth/DayWiseSavingsData", start, end).data.response
        // The range is handed over in TempStorage under start_Time and end_Time as epoch seconds
        // in string form.
        TempStorage.storage.setObject("start_Time", start.toString())
        TempStorage.storage.setObject("end_Time", end.toString())
        Navigation.findNavController(screen().requireView()).navigate(AnalysisFragmentDirections.actionNavigationAnalysisToEnergygraphDetailFragment())
        assertTrue(AppDriver.idleUntil { (screen() as? EnergyGraphDetailFragment)?.view?.findViewById<CombinedChart>(R.id.chart2)?.data != null })
        // Bars here hold energy saved cut to whole numbers, e.g. 12.7 is charted as 12.
        assertEquals(days.map { it.energysaved.toInt().toFloat() },
            screen().requireView().findViewById<CombinedChart>(R.id.chart2).data.barData.dataSets.single().entries.map { it.y })
        // the income axis is labelled with its own values
        assertEquals("2500 PKR", screen().requireView().findViewById<CombinedChart>(R.id.chart2).axisRight.valueFormatter.getFormattedValue(2500f))
        // its view made again, as when turned to landscape, still has the range
        val shown = screen()
        // Detaching and attaching destroys and remakes the fragment's view while keeping the
        // instance, so the range must outlive its first view.
        shown.parentFragmentManager.beginTransaction().detach(shown).commitNow()
        shown.parentFragmentManager.beginTransaction().attach(shown).commitNow()
        assertTrue(AppDriver.idleUntil { shown.view?.findViewById<CombinedChart>(R.id.chart2)?.data != null })

        TempStorage.storage.setObject("start_Time", start.toString())
        TempStorage.storage.setObject("end_Time", end.toString())
        val detail = AppDriver.launch<EnegyDetail>(Intent(app, EnegyDetail::class.java))
        assertTrue(AppDriver.idleUntil { detail.findViewById<CombinedChart>(R.id.chart).data != null })
        assertEquals(days.map { it.moneysaved.toFloat() },
            detail.findViewById<CombinedChart>(R.id.chart).data.lineData.dataSets.single().entries.map { it.y })
        assertEquals("2500 PKR", detail.findViewById<CombinedChart>(R.id.chart).axisRight.valueFormatter.getFormattedValue(2500f))
        // made again, as when turned to landscape, it still has the range
        val again = AppDriver.launch<EnegyDetail>(Intent(app, EnegyDetail::class.java))
        // The second launch has no extras either, so its data has to come from the range set in
        // TempStorage before the first launch.
        assertTrue(AppDriver.idleUntil { again.findViewById<CombinedChart>(R.id.chart).data != null })
    }
}
