/*
 * Follows a customer from login through the customers list to the plants list. It then taps the
 * second plant and checks the intent and the preferences that the tap leaves for the dashboard.
 * The h1600dp qualifier gives a tall screen, so both plant rows are laid out as RecyclerView
 * children, which the childCount checks and getChildAt rely on.
 */
package com.rendania.zerocarbon.ui.plants

import android.app.Activity
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.rendania.zerocarbon.AppDriver
import com.rendania.zerocarbon.R
import com.rendania.zerocarbon.TestBackend
import com.rendania.zerocarbon.ui.dashboard.DashBoadActivity
import com.rendania.zerocarbon.util.ID
import com.rendania.zerocarbon.util.PANEL_INSTALLED
import com.rendania.zerocarbon.util.PLANT_ID
import com.rendania.zerocarbon.util.PLANT_LOCATION
import com.rendania.zerocarbon.util.PLANT_NAME
import com.rendania.zerocarbon.util.PLANT_WATT
import com.rendania.zerocarbon.util.SharedPreference
import com.rendania.zerocarbon.util.WORKING_STATUS
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1600dp")
class PlantsActivityTest {
    @Before
    fun setUp() {
        TestBackend.start()
    }

    @Test
    fun customersPlantsAreShownAndOneOpensItsDashboard() {
        val main = AppDriver.start<Activity>()
        AppDriver.login(main, "customer", "customer123")
        val customers = AppDriver.follow<Activity>()!!
        val rows = customers.findViewById<RecyclerView>(R.id.rv_customers_)
        // The customer account has exactly one customer row.
        assertTrue(AppDriver.idleUntil { rows.childCount == 1 })
        rows.getChildAt(0).performClick()

        val plants = AppDriver.follow<PlantsActivity>()!!
        val list = plants.findViewById<RecyclerView>(R.id.rv_plants)
        assertTrue(AppDriver.idleUntil { list.childCount == 2 })
        // Rows are read by child index, so index 1 is the second plant.
        val row = list.getChildAt(1)
        assertEquals("Sunrise Rooftop B", row.findViewById<TextView>(R.id.tv_plant_name).text)
        // The status text for this plant reports one dead inverter.
        assertEquals("One Inverter is Dead", row.findViewById<TextView>(R.id.tv_plant_status).text)
        row.performClick()

        // nextStartedActivity takes the recorded intent without launching it, so its extras can be
        // checked first.
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(DashBoadActivity::class.java.name, intent.component!!.className)
        assertEquals("1002", intent.getStringExtra(PLANT_ID))
        assertEquals("Sunrise Rooftop B", intent.getStringExtra(PLANT_NAME))
        assertEquals("Model Town, Lahore", intent.getStringExtra(PLANT_LOCATION))
        assertEquals("15.0", intent.getStringExtra(PLANT_WATT))
        assertEquals("00", intent.getStringExtra(PANEL_INSTALLED))
        // The same tap stores the plant's id as an Int and its status text in preferences.
        val preferences = SharedPreference(plants)
        assertEquals(1002, preferences.getValueInt(ID))
        assertEquals("One Inverter is Dead", preferences.getValueString(WORKING_STATUS))
        // Launching the dashboard from that intent must show the plant name it carried.
        val dashboard = AppDriver.launch<DashBoadActivity>(intent)
        assertEquals("Sunrise Rooftop B", dashboard.findViewById<TextView>(R.id.tv_project_name).text)
    }
}
