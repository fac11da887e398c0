/*
 * Opens a plant dashboard through DashboardDriver and taps the full-graph icon. It checks that the
 * graph detail fragment charts the same stored readings the dashboard used: each reading's
 * formatted timestamp is a category and its power is the series value. The toolbar's only image
 * button must then lead back to the dashboard fragment. The time zone that open sets is reset
 * after each test.
 */
package com.rendania.zerocarbon.ui.graph_detail_fragment

import android.view.View
import android.widget.ImageButton
import com.rendania.zerocarbon.AppDriver
import com.rendania.zerocarbon.R
import com.rendania.zerocarbon.ui.dashboard.DashBoardFragment
import com.rendania.zerocarbon.ui.dashboard.DashboardDriver
import com.rendania.zerocarbon.util.getTimeFromTimeStamp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.TimeZone

@RunWith(RobolectricTestRunner::class)
class GraphDetailFragmentTest {
    @After
    fun tearDown() = TimeZone.setDefault(null)

    @Test
    fun fullGraphHoldsTodaysPowerAndReturnsToTheDashboard() {
        val dash = DashboardDriver.open()
        dash.findViewById<View>(R.id.img_show_full_graph).performClick()
        // Navigation runs on the main looper, so the test idles until the graph fragment is the
        // nav host's current destination.
        AppDriver.idleUntil { DashboardDriver.shown(dash) is GraphDetailFragment }
        val graph = DashboardDriver.shown(dash) as GraphDetailFragment
        val readings = DashboardDriver.plantData()
        val model = graph.aacharView.chartModel!!
        assertEquals(readings.map { getTimeFromTimeStamp(it.timestamp) }, model.categories.toList())
        assertEquals(readings.map { it.powergenerated.toFloat() }, model.series[0].data!!.toList())

        val toolbar = graph.toolbar!!
        (0 until toolbar.childCount).map { toolbar.getChildAt(it) }.filterIsInstance<ImageButton>().single().performClick()
        AppDriver.idleUntil { DashboardDriver.shown(dash) is DashBoardFragment }
        assertTrue(DashboardDriver.shown(dash) is DashBoardFragment)
    }
}
