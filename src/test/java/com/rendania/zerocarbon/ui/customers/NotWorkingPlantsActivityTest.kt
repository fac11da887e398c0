/*
 * Drives the admin flow under Robolectric. It logs in as admin, waits for the dashboard's
 * not-working count to replace its placeholder, and taps that card. On the list screen that opens,
 * it reads the plant names from the recycler's laid-out rows and checks that a second launch with
 * the same intent holds the same count. Tapping the third row must then start the plant dashboard,
 * with that plant's name, id and wattage as string extras. The tall h1600dp qualifier gives the
 * recycler room to lay out all three rows as children.
 */
package com.rendania.zerocarbon.ui.customers

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.rendania.zerocarbon.AppDriver
import com.rendania.zerocarbon.R
import com.rendania.zerocarbon.TestBackend
import com.rendania.zerocarbon.ui.dashboard.DashBoadActivity
import com.rendania.zerocarbon.util.PLANT_ID
import com.rendania.zerocarbon.util.PLANT_NAME
import com.rendania.zerocarbon.util.PLANT_WATT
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
class NotWorkingPlantsActivityTest {
    @Before
    fun setUp() {
        TestBackend.start()
    }

    @Test
    fun notWorkingCardListsItsPlantsAndOneOpensItsDashboard() {
        val main = AppDriver.start<Activity>()
        AppDriver.login(main, "admin", "admin123")
        val admin = AppDriver.follow<Activity>()!!
        val notWorking = admin.findViewById<TextView>(R.id.tv_not_work_plants)
        // Until this figure leaves the placeholder the admin data has not arrived, so the test
        // fails here on idleUntil's result rather than later on an empty list.
        assertTrue(AppDriver.idleUntil { notWorking.text != admin.getString(R.string.placeholder_value) })
        admin.findViewById<View>(R.id.layout_not_working).performClick()

        val list = AppDriver.follow<Not_working_plants_Activity>()!!
        val rows = list.findViewById<RecyclerView>(R.id.no_working_plants_recycler)
        // childCount counts only laid-out rows, so waiting for it to pass zero means waiting until
        // the adapter is filled and the rows are laid out.
        AppDriver.idleUntil { rows.childCount > 0 }
        val names = (0 until rows.childCount).map {
            rows.getChildAt(it).findViewById<TextView>(R.id.not_working_plant_tv).text.toString()
        }
        assertEquals(listOf("Sunrise Rooftop B", "Green Valley Warehouse", "Harbor Solar Field"), names)
        // the screen made again, as on rotation, lists the same plants
        val again = AppDriver.launch<Not_working_plants_Activity>(list.intent)
        assertEquals(3, again.findViewById<RecyclerView>(R.id.no_working_plants_recycler).adapter?.itemCount)
        // Index 2 is the third row, "Harbor Solar Field", so the extras checked below must carry
        // that plant's id and wattage.
        rows.getChildAt(2).performClick()

        // Robolectric records started activities on the application's shadow instead of running
        // them, and nextStartedActivity hands back the next recorded intent.
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(DashBoadActivity::class.java.name, intent.component!!.className)
        assertEquals("Harbor Solar Field", intent.getStringExtra(PLANT_NAME))
        assertEquals("3001", intent.getStringExtra(PLANT_ID))
        assertEquals("250.0", intent.getStringExtra(PLANT_WATT))
    }
}
