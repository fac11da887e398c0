/*
 * Exercises the live action screen of inverter INV-1001-A. It opens that screen from the inverter
 * list, checks what the details screen shows before any answer exists, then presses power off,
 * live status and MPPT, checking each toast and where navigation lands. The local helper tap keeps
 * the shown fragment in the captured variable screen. This matters because every command except
 * MPPT replaces the screen with a new instance, and the next click has to go to that new instance.
 */
package com.rendania.zerocarbon.ui.live_action

import android.view.View
import android.widget.ExpandableListView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.rendania.zerocarbon.AppDriver
import com.rendania.zerocarbon.R
import com.rendania.zerocarbon.ui.inverter_details.InverterScreens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast
import xdroid.core.Global

@RunWith(RobolectricTestRunner::class)
class LiveActionFragmentTest {

    @Before
    fun setUp() {
        // Toaster shows its toasts through xdroid's Global context, which keeps the first
        // application it finds; each Robolectric test has a new one.
        Global.init(RuntimeEnvironment.getApplication())
    }

    @Test
    fun powerOffThenLiveStatusAndMpptDetails() {
        val dashboard = InverterScreens.open("admin", "admin123", 1001)
        val list = dashboard.findViewById<ExpandableListView>(R.id.lvExp)
        InverterScreens.tap(list, 0)
        InverterScreens.rows(list)[1].findViewById<View>(R.id.btn_live_action).performClick()
        var screen: Fragment? = null
        // The also block stores whatever the host shows into screen on each poll, so screen holds
        // the LiveActionFragment once the condition passes.
        assertTrue(AppDriver.idleUntil { InverterScreens.current(dashboard).also { screen = it } is LiveActionFragment })
        // deviceId is read from the LiveActionFragment class rather than from an instance;
        // commands are sent only after it matches the plant's device.
        assertTrue(AppDriver.idleUntil { LiveActionFragment.deviceId == "zc-edge-1001" })
        // before any answer is stored, the details screen says there is none
        screen!!.findNavController().navigate(R.id.action_LiveActionFragment_to_LiveActionDetailsFragment)
        assertTrue(AppDriver.idleUntil { ShadowToast.getTextOfLatestToast() == "No Data Found" })
        // popBackStack goes back to the live action screen, which may be a new instance, so screen
        // is captured again below.
        screen!!.findNavController().popBackStack()
        assertTrue(AppDriver.idleUntil { InverterScreens.current(dashboard).also { screen = it } is LiveActionFragment })

        // Each answer is toasted and the screen opens itself afresh.
        fun tap(id: Int, toast: String) {
            val shown = screen!!
            shown.requireView().findViewById<View>(id).performClick()
            assertTrue(toast, AppDriver.idleUntil { ShadowToast.getTextOfLatestToast() == toast })
            // MPPT moves on to the details screen instead, and that move is checked after the
            // calls, so no fresh LiveActionFragment is awaited for it.
            if (id != R.id.btn_mptt) {
                // !== compares identity, so any newly shown fragment passes, including another
                // LiveActionFragment.
                assertTrue(AppDriver.idleUntil { InverterScreens.current(dashboard).also { screen = it } !== shown })
            }
        }
        tap(R.id.power_off, "Powered Off Sucessfully")
        tap(R.id.btn_live_status, "Inverter INV-1001-A is powered off")
        tap(R.id.btn_mptt, "MPPT values of inverter INV-1001-A")

        assertTrue(AppDriver.idleUntil { InverterScreens.current(dashboard) is Live_Action_Details })
        val strings = InverterScreens.current(dashboard)!!.requireView().findViewById<RecyclerView>(R.id.rv_plants_live)
        // Exactly two rows are awaited; the second row's current, power and voltage must all read
        // zero.
        assertTrue(AppDriver.idleUntil { strings.childCount == 2 })
        val row = strings.getChildAt(1)
        assertEquals("0.0 A", row.findViewById<TextView>(R.id.live_current).text.toString())
        assertEquals("0.0 W", row.findViewById<TextView>(R.id.live_power).text.toString())
        assertEquals("0.0 V", row.findViewById<TextView>(R.id.live_voltage).text.toString())
    }
}
