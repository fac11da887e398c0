/*
 * Drives plant 1001's inverter list end to end under Robolectric. Each test first reaches the
 * inverter screen through InverterScreens.open. It then reads the ExpandableListView's laid-out
 * rows by position and clicks through to other fragments of the dashboard's navigation host. Rows
 * are read again after every tap, because expanding a group inserts a detail row right under it
 * and shifts every later position by one. Checks that wait on loading or navigation go through
 * AppDriver.idleUntil, and its Boolean result is asserted.
 */
package com.rendania.zerocarbon.ui.inverter_details

import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.ExpandableListView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.rendania.zerocarbon.AppDriver
import com.rendania.zerocarbon.MainActivity
import com.rendania.zerocarbon.R
import com.rendania.zerocarbon.model.plant_data_complete.Inverterdetail
import com.rendania.zerocarbon.ui.dashboard.DashBoardFragment
import com.rendania.zerocarbon.ui.pv_graph.PVGraphFragment
import com.rendania.zerocarbon.util.ComplexPreferences
import com.rendania.zerocarbon.util.INVERTER_DATA
import com.rendania.zerocarbon.util.PREF_NAME
import com.rendania.zerocarbon.util.getTimeFromTimeStampTwelveFormat
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Plant 1001 of the stand-in: inverters INV-1001-A and INV-1001-B; B has an open alarm. */
@RunWith(RobolectricTestRunner::class)
class InverterFragmentTest {

    /**
     * Reads a TextView's text by id within one row; a row lacking that id fails the test with an
     * exception rather than yielding empty text.
     */
    private fun text(row: View, id: Int) = row.findViewById<TextView>(id).text.toString()

    @Test
    fun listsTheInvertersExpandsOneAndOpensItsPvGraph() {
        // The credentials and plant id must match what TestBackend serves; plant 1001 yields the
        // two inverters checked below.
        val dashboard = InverterScreens.open("admin", "admin123", 1001)
        val list = dashboard.findViewById<ExpandableListView>(R.id.lvExp)
        val rows = InverterScreens.rows(list)
        // groupCount counts inverters, not rows on screen, so it stays 2 whether or not a group is
        // expanded.
        assertEquals(2, list.expandableListAdapter.groupCount)
        assertTrue(text(rows[0], R.id.tv_item_sitelist_customer_name).endsWith("INV-1001-A"))
        // Any of the three working labels is accepted, so the test does not pin which working
        // state the served data produces.
        assertTrue(text(rows[0], R.id.tv_group_status) in setOf("Working", "Low Power Production", "Night Mode"))
        // Only the second inverter shows the alarm marker, which agrees with the single alarm the
        // next test reads from inverter B.
        assertEquals(View.GONE, rows[0].findViewById<View>(R.id.viewAlramAvailable).visibility)
        assertEquals(View.VISIBLE, rows[1].findViewById<View>(R.id.viewAlramAvailable).visibility)

        // Tapping group 0 expands it and puts its child row at position 1, so the detail row must
        // be read from a fresh rows call, not from the earlier list.
        InverterScreens.tap(list, 0)
        val details = InverterScreens.rows(list)[1]
        // The description starts with a fixed prefix, so text longer than that prefix means a
        // description was bound.
        assertTrue(text(details, R.id.tv_inv_description_).length > "Description: ".length)
        assertEquals(View.VISIBLE, details.findViewById<View>(R.id.btn_live_action).visibility)
        // With no alarm on inverter A, its Alarms button is hidden while Live Action stays
        // visible.
        assertEquals(View.GONE, details.findViewById<View>(R.id.btn_alarms).visibility)
        details.findViewById<View>(R.id.btn_pv_graph).performClick()
        assertTrue(AppDriver.idleUntil { InverterScreens.current(dashboard) is PVGraphFragment })

        // Up from the PV graph comes back to the inverters, and up from there to the dashboard.
        InverterScreens.up(InverterScreens.current(dashboard)!!)
        assertTrue(AppDriver.idleUntil { InverterScreens.current(dashboard) is InverterFragment })
        InverterScreens.up(InverterScreens.current(dashboard)!!)
        assertTrue(AppDriver.idleUntil { InverterScreens.current(dashboard) is DashBoardFragment })
    }

    @Test
    fun listsAnInvertersAlarmsWithTheirTimes() {
        val dashboard = InverterScreens.open("admin", "admin123", 1001)
        val list = dashboard.findViewById<ExpandableListView>(R.id.lvExp)
        // After group 1 expands, the rows are group 0, group 1 and the child of group 1, so its
        // detail row sits at index 2.
        InverterScreens.tap(list, 1)
        InverterScreens.rows(list)[2].findViewById<View>(R.id.btn_alarms).performClick()
        assertTrue(AppDriver.idleUntil { InverterScreens.current(dashboard) is InverterAlarmsFragment })

        // The alarms list is looked up inside the current fragment's own view rather than through
        // the activity.
        val alarms = InverterScreens.current(dashboard)!!.requireView().findViewById<RecyclerView>(R.id.plant_alarms_recycler)
        assertTrue(AppDriver.idleUntil { alarms.childCount > 0 })
        // The expected time comes from the inverters stored under INVERTER_DATA, where index 1 is
        // inverter B; single() also fails unless B has exactly one alarm.
        val alarm = ComplexPreferences(dashboard, PREF_NAME, 0)
            .getObjectsList(INVERTER_DATA, Inverterdetail::class.java)!![1].alarms.single()
        assertEquals(1, alarms.childCount)
        assertEquals("Low insulation resistance", text(alarms.getChildAt(0), R.id.tvTitle))
        // Formatting with getTimeFromTimeStampTwelveFormat in the test as well keeps any literal
        // time string out of the comparison.
        assertEquals(getTimeFromTimeStampTwelveFormat(alarm.created_at), text(alarms.getChildAt(0), R.id.tvCreatedAt))

        // its view made again on the same screen, as on coming back to it, lists the alarm once
        val screen = InverterScreens.current(dashboard)!!
        // Detach followed by attach destroys and recreates the fragment's view but keeps the same
        // fragment instance; commitNow runs each step synchronously before the count is read.
        screen.parentFragmentManager.beginTransaction().detach(screen).commitNow()
        screen.parentFragmentManager.beginTransaction().attach(screen).commitNow()
        assertEquals(1, screen.requireView().findViewById<RecyclerView>(R.id.plant_alarms_recycler).adapter!!.itemCount)
        // logging out leaves for the login in a new task
        val app = shadowOf(RuntimeEnvironment.getApplication())
        // Drains the started intents already recorded, so the next one recorded after logout is
        // the logout's own.
        while (app.nextStartedActivity != null) continue
        screen.requireView().findViewById<View>(R.id.img_logout).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        val started = AppDriver.follow<MainActivity>()!!.intent
        assertEquals(MainActivity::class.java.name, started.component!!.className)
        // Masking with FLAG_ACTIVITY_NEW_TASK tests that bit alone, whatever other flags the
        // intent carries.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, started.flags and Intent.FLAG_ACTIVITY_NEW_TASK)
    }
}
