/*
 * Tests resolving plant alarms, first from the alarm panel of the admin dashboard, then from
 * PlantAlarmsActivity given a list through TempStorage. tapAndAnswer taps a row, checks the
 * confirmation dialog's question and presses one of its buttons. serials reads the adapter's items
 * rather than views, so order and count are compared without depending on layout. Answering No
 * must leave the list unchanged, and answering Yes must remove the tapped alarm.
 */
package com.rendania.zerocarbon.ui.plant_alarms

import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.rendania.zerocarbon.AppDriver
import com.rendania.zerocarbon.MainActivity
import com.rendania.zerocarbon.R
import com.rendania.zerocarbon.TestBackend
import com.rendania.zerocarbon.model.plant_alarms.PlantAlarmsListModel
import com.rendania.zerocarbon.ui.dashobard_admin.AdminDashboardActivity
import com.rendania.zerocarbon.ui.dashobard_admin.admin_dashobard_fragment.AdminDashbaordFragment
import com.rendania.zerocarbon.util.TempStorage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class PlantAlarmsTest {
    @Before
    fun setUp() {
        TestBackend.start()
    }

    /**
     * Casts the adapter to PlantsAlarmAdapter and returns the serial ids of its items in list
     * order.
     */
    private fun serials(rv: RecyclerView) = (0 until rv.adapter!!.itemCount).map {
        (rv.adapter as PlantsAlarmAdapter).items[it].serial_id
    }

    private fun tapAndAnswer(rv: RecyclerView, position: Int, answer: Int) {
        rv.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        // The latest dialog is the one this click opened, since it is read straight after the
        // click.
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals("Is Alarm Resolved?", dialog.findViewById<TextView>(R.id.tvMessage).text.toString())
        dialog.findViewById<View>(answer).performClick()
    }

    @Test
    fun adminResolvesAnAlarmFromTheDashboardPanel() {
        AppDriver.login(AppDriver.start(), "admin", "admin123")
        val admin = AppDriver.follow<AdminDashboardActivity>()!!
        val host = admin.supportFragmentManager.findFragmentById(R.id.navigation_host_fragment)!!
        // The admin dashboard fragment is the primary navigation fragment of the host's child
        // manager; its plantAlarmsList backs the panel's rows.
        val dashboard = host.childFragmentManager.primaryNavigationFragment as AdminDashbaordFragment
        // The panel is opened only after the alarms have loaded, so there is a row to tap.
        assertTrue(AppDriver.idleUntil { dashboard.plantAlarmsList.isNotEmpty() })
        admin.findViewById<View>(R.id.rlAlarms).performClick()
        AppDriver.idleUntil { admin.findViewById<RecyclerView>(R.id.plant_alarms_recycler)?.findViewHolderForAdapterPosition(0) != null }
        val rv = admin.findViewById<RecyclerView>(R.id.plant_alarms_recycler)
        val before = serials(rv)
        val first = dashboard.plantAlarmsList[0]
        val row = rv.findViewHolderForAdapterPosition(0)!!.itemView
        // Row 0 must show the first alarm's serial and plant name, which ties the rows to
        // plantAlarmsList order.
        assertEquals(first.inverter_serial_id, row.findViewById<TextView>(R.id.tvSerialId).text.toString())
        assertEquals(first.plant_name, row.findViewById<TextView>(R.id.tvPlantName).text.toString())

        tapAndAnswer(rv, 0, R.id.btn_no)
        // A never-true condition makes idleUntil wait until it gives up, so any late change caused
        // by the No answer would show up before the comparison.
        AppDriver.idleUntil { false.also { Thread.sleep(50) } }
        assertEquals(before, serials(rv))

        tapAndAnswer(rv, 0, R.id.btn_yes)
        assertTrue(AppDriver.idleUntil { serials(rv) != before })
        // The new list must be the old one minus its first entry: serials [a, b, c] become [b, c].
        assertEquals(before.drop(1), serials(rv))
    }

    @Test
    fun plantAlarmsActivityShowsTheHandedList() {
        AppDriver.login(AppDriver.start(), "admin", "admin123")
        AppDriver.follow<AdminDashboardActivity>()
        // The positional arguments build a single alarm for plant 1002; only its title and plant
        // name are read back below.
        val alarm = PlantAlarmsListModel("E017", "No AC output", 0, "Inverter C", "INV-1002-C", 1002,
            "Lahore", "Sunrise Rooftop B", "ALM-0001", "Critical", true)
        // The list and the from_admin flag reach the activity through TempStorage, so both are set
        // before launch.
        TempStorage.storage.setObject("plant__alarms_list", arrayListOf(alarm))
        TempStorage.storage.setObject("from_admin", false)
        val activity = AppDriver.launch<PlantAlarmsActivity>(Intent(RuntimeEnvironment.getApplication(), PlantAlarmsActivity::class.java))
        val rv = activity.findViewById<RecyclerView>(R.id.plant_alarms_recycler)
        AppDriver.idleUntil { rv.findViewHolderForAdapterPosition(0) != null }
        val row = rv.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("No AC output", row.findViewById<TextView>(R.id.tvTitle).text.toString())
        assertEquals("Sunrise Rooftop B", row.findViewById<TextView>(R.id.tvPlantName).text.toString())
        // The activity stays open with the list it was handed.
        assertFalse(activity.isFinishing)

        // resolving the plant's only alarm empties the list on screen
        tapAndAnswer(rv, 0, R.id.btn_yes)
        // A childCount of 0 means no row views remain once the only alarm is resolved.
        assertTrue(AppDriver.idleUntil { rv.childCount == 0 })
        // logging out leaves for the login in a new task
        activity.findViewById<View>(R.id.iv_logout_icon).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        val started = AppDriver.follow<MainActivity>()!!.intent
        assertEquals(MainActivity::class.java.name, started.component!!.className)
        // Masking with FLAG_ACTIVITY_NEW_TASK tests that bit alone, whatever other flags the
        // intent carries.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, started.flags and Intent.FLAG_ACTIVITY_NEW_TASK)
    }
}
