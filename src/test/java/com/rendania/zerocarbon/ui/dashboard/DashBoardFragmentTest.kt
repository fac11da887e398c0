/*
 * DashboardDriver takes a customer to a plant's dashboard and returns it only once both charts and
 * the sunrise text are filled. The first test checks the dashboard's figures against the stored
 * readings and a weather reply fetched directly from the backend. The second checks the
 * full-screen weather chart against its checkboxes. open changes the JVM default time zone, so
 * each test class resets it to null in @After. plantData reads back the readings the app saved
 * under PLANT_DATA, so the expected values come from the same list the screen drew.
 */
package com.rendania.zerocarbon.ui.dashboard

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.aachartmodel.aainfographics.aainfographicsLib.aachartConfiger.AAChartView
import com.google.gson.Gson
import com.rendania.zero_carbon.model.weather.WeatherResponse
import com.rendania.zerocarbon.AppDriver
import com.rendania.zerocarbon.R
import com.rendania.zerocarbon.TestBackend
import com.rendania.zerocarbon.model.WeatherData
import com.rendania.zerocarbon.model.plant_data_complete.Plantdata
import com.rendania.zerocarbon.ui.plants.PlantsActivity
import com.rendania.zerocarbon.util.ComplexPreferences
import com.rendania.zerocarbon.util.PLANT_DATA
import com.rendania.zerocarbon.util.PREF_NAME
import com.rendania.zerocarbon.util.SERIAL_ID
import com.rendania.zerocarbon.util.SharedPreference
import com.rendania.zerocarbon.util.WEATHER_DATA
import com.rendania.zerocarbon.util.getTimeFromTimeStamp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.net.URL
import java.util.SimpleTimeZone
import java.util.TimeZone

/** Opens a plant's dashboard as a customer does: log in, the plants list, a tap on the plant. */
object DashboardDriver {
    /**
     * The order matters: the time zone is set first so the app's dates use it, and the backend is
     * started before login. SERIAL_ID is saved before PlantsActivity launches so that it loads
     * customer 1's plants. first throws NoSuchElementException if no laid-out row is named
     * plantName.
     */
    fun open(plantName: String = "Sunrise Rooftop A"): DashBoadActivity {
        // Device clock at midday, so "today" already holds readings whatever the hour.
        val utcHour = (System.currentTimeMillis() / 3_600_000 % 24).toInt()
        // At 05:00 UTC, utcHour is 5 and the offset is (12 - 5) * 3,600,000 = 25,200,000 ms, so
        // local time reads 12:05 or so. At 20:00 UTC the offset is -8 hours. Minutes are
        // untouched, so local time always falls between 12:00 and 12:59.
        TimeZone.setDefault(SimpleTimeZone((12 - utcHour) * 3_600_000, "Midday"))
        TestBackend.start()
        AppDriver.login(AppDriver.start(), "customer", "customer123")
        AppDriver.follow<Activity>()
        val app = RuntimeEnvironment.getApplication()
        SharedPreference(app).save(SERIAL_ID, 1) // as CustomersFragment does for the customer tapped
        val plants: PlantsActivity = AppDriver.launch(Intent(app, PlantsActivity::class.java))
        val list = plants.findViewById<RecyclerView>(R.id.rv_plants)
        AppDriver.idleUntil { list.childCount > 0 }
        (0 until list.childCount).map { list.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.tv_plant_name).text == plantName }.performClick()
        val dash: DashBoadActivity = AppDriver.follow()!!
        // The two charts and the sunrise text are fed by the plant readings and the weather reply,
        // so waiting on all three means both loads have reached the screen.
        AppDriver.idleUntil {
            dash.findViewById<AAChartView>(R.id.AAChartView).chartModel != null &&
                dash.findViewById<AAChartView>(R.id.AAChartViewWeather).chartModel != null &&
                dash.findViewById<TextView>(R.id.tv_plant_start_time).text.isNotEmpty()
        }
        return dash
    }

    /**
     * The destination on show is the primary navigation fragment of the nav host's child manager.
     * Either !! throws if the host or a current destination is missing.
     */
    fun shown(dash: DashBoadActivity): Fragment =
        dash.supportFragmentManager.findFragmentById(R.id.navigation_host_fragment)!!
            .childFragmentManager.primaryNavigationFragment!!

    /**
     * The !! throws if no readings were saved under PLANT_DATA, which happens when the dashboard
     * has not finished loading.
     */
    fun plantData(): List<Plantdata> = ComplexPreferences(RuntimeEnvironment.getApplication(), PREF_NAME, Context.MODE_PRIVATE)
        .getObjectsList(PLANT_DATA, Plantdata::class.java)!!
}

@RunWith(RobolectricTestRunner::class)
class DashBoardFragmentTest {
    @After
    fun tearDown() = TimeZone.setDefault(null)

    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun showsThePlantFromTheBackendAndHidesAlarmsFromCustomers() {
        val dash = DashboardDriver.open()
        assertEquals("Sunrise Rooftop A", dash.text(R.id.tv_project_name))
        assertEquals("Gulberg, Lahore", dash.text(R.id.tv_address))
        assertEquals("10.0", dash.text(R.id.tv_pv_capacity))
        assertEquals(dash.getString(R.string.residential), dash.text(R.id.tv_plant_type))
        assertEquals("All Inverters Working", dash.text(R.id.tv_working))
        assertEquals("1,800,000", dash.text(R.id.tv_total_cost))
        // Savings and income are checked only against each other, not against a fixed figure.
        assertEquals(dash.text(R.id.tv_total_income), dash.text(R.id.tv_total_savings))
        // Lifetime energy is shown with thousands separators, so the commas are removed before
        // parsing. The carbon and tree figures are then recomputed with the screen's factors. For
        // example, 1000 gives 1000 * 1.2 / 2204.62 ≈ 0.544, shown as "0.5", and ceil(1200 / 56) =
        // ceil(21.43) = 22.
        val lifetime = dash.text(R.id.tv_total_energy_generated).replace(",", "").toDouble()
        assertEquals("%.1f".format(lifetime * 1.2 / 2204.62), dash.text(R.id.tv_total_carbon_reduced))
        assertEquals(Math.ceil(lifetime * 1.2 / 56).toInt().toString(), dash.text(R.id.tv_total_tree_growth))

        val readings = DashboardDriver.plantData()
        // Today's figure is the last stored lifetime reading minus the first, so it depends on the
        // list being in time order.
        assertEquals("%.1f".format(readings.last().lifetimeenergy - readings.first().lifetimeenergy), dash.text(R.id.tv_today_generated))
        // Current power is the last reading as a Float over a fixed "10000.0W", and the power
        // chart's series holds every reading in stored order.
        assertEquals("${readings.last().powergenerated.toFloat()}/10000.0W", dash.text(R.id.tv_current_power_generting))
        assertEquals(readings.map { it.powergenerated.toFloat() },
            dash.findViewById<AAChartView>(R.id.AAChartView).chartModel!!.series[0].data!!.toList())

        // The same weather reply is fetched straight from the backend for the plant's coordinates,
        // so the description and sunrise are not hard-coded. This needs TestBackend.server, which
        // open started.
        val weather = Gson().fromJson(URL(TestBackend.server.baseUrl() + "weather/weather?lat=31.5204&lon=74.3587").readText(), WeatherResponse::class.java)
        assertEquals(weather.weather!![0].main, dash.text(R.id.tv_weather_description))
        assertEquals("${getTimeFromTimeStamp(weather.sys!!.sunrise!!)} AM", dash.text(R.id.tv_plant_start_time))
        // The dashboard's weather chart carries four series, the same four names the full-screen
        // checkboxes toggle in the next test.
        assertEquals(4, dash.findViewById<AAChartView>(R.id.AAChartViewWeather).chartModel!!.series.size)

        // Customers see no alarms panel. The dashboard fragment's tags must be exactly these four,
        // in this order.
        assertEquals(View.GONE, dash.findViewById<View>(R.id.llAlarms).visibility)
        assertEquals(listOf("user_customer", "customer_1", "plant_1001", "plant_1002"),
            (DashboardDriver.shown(dash) as DashBoardFragment).tags)
    }

    @Test
    fun fullScreenWeatherFollowsItsCheckBoxes() {
        val dash = DashboardDriver.open()
        // Clicking the temperature box here leaves temperature out of the full-screen chart that
        // opens next.
        dash.findViewById<View>(R.id.cbTemperature).performClick()
        dash.findViewById<View>(R.id.img_show_full_graph_weather).performClick()
        val weather: WeatherFullScreenGraphActivity = AppDriver.follow()!!
        val chart = weather.binding.AAChartView
        // Series keep one fixed order, so the stored humidity values are expected at index 0.
        assertEquals(listOf("Humidity: ", "Solar Radiation: ", "Wind Speed: "), chart.chartModel!!.series.map { it.name })
        val stored = ComplexPreferences(weather, PREF_NAME, Context.MODE_PRIVATE).getObjectsList(WEATHER_DATA, WeatherData::class.java)!!
        assertEquals(stored.map { it.humidity.toFloat() }, chart.chartModel!!.series[0].data!!.toList())

        // After humidity is unchecked and temperature checked, three series remain in that same
        // order, so temperature's data sits at index 1.
        weather.binding.cbHumidity.performClick()
        weather.binding.cbTemperature.performClick()
        assertEquals(listOf("Solar Radiation: ", "Temperature: ", "Wind Speed: "), chart.chartModel!!.series.map { it.name })
        assertEquals(stored.map { it.temperature.toFloat() }, chart.chartModel!!.series[1].data!!.toList())

        weather.binding.ivBack.performClick()
        assertTrue(weather.isFinishing)
    }
}
