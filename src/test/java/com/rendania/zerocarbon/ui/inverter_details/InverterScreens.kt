package com.rendania.zerocarbon.ui.inverter_details

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.ExpandableListView
import android.widget.ImageButton
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import com.rendania.zerocarbon.AppDriver
import com.rendania.zerocarbon.R
import com.rendania.zerocarbon.TestBackend
import com.rendania.zerocarbon.ui.dashboard.DashBoadActivity
import com.rendania.zerocarbon.util.ComplexPreferences
import com.rendania.zerocarbon.util.ID
import com.rendania.zerocarbon.util.INVERTER_DATA
import com.rendania.zerocarbon.util.PANEL_INSTALLED
import com.rendania.zerocarbon.util.PLANT_ID
import com.rendania.zerocarbon.util.PLANT_LOCATION
import com.rendania.zerocarbon.util.PLANT_NAME
import com.rendania.zerocarbon.util.PLANT_WATT
import com.rendania.zerocarbon.util.PREF_NAME
import com.rendania.zerocarbon.util.SharedPreference
import com.rendania.zerocarbon.util.TOKEN
import com.rendania.zerocarbon.util.WORKING_STATUS
import org.junit.Assert.assertTrue

/** The way to a plant's inverter screens, as a user takes it against the backend stand-in. */
object InverterScreens {

    /**
     * Logs in, opens the plant's dashboard with the preferences and extras the plants list sets
     * for a tapped plant, and taps the inverter card once the dashboard has its data.
     */
    fun open(user: String, password: String, plantId: Int): DashBoadActivity {
        // Every call starts the backend and the app afresh, so each test gets its own login.
        TestBackend.start()
        val main: Activity = AppDriver.start()
        AppDriver.login(main, user, password)
        val preference = SharedPreference(main)
        // The token is stored once login succeeds. The plant id and status are written only after
        // that.
        assertTrue("login", AppDriver.idleUntil { preference.getValueString(TOKEN) != null })
        preference.save(ID, plantId)
        preference.save(WORKING_STATUS, "Working")
        val dashboard = AppDriver.launch<DashBoadActivity>(
            Intent(main, DashBoadActivity::class.java).putExtra(PLANT_ID, "$plantId")
                .putExtra(PLANT_LOCATION, "Lahore").putExtra(PLANT_NAME, "Plant $plantId")
                .putExtra(PLANT_WATT, "10.0").putExtra(PANEL_INSTALLED, "00")
        )
        val stored = ComplexPreferences(dashboard, PREF_NAME, 0)
        val card = dashboard.findViewById<View>(R.id.crd_dashboard_inverter)
        // Tapping the card before it has a listener does nothing. The inverter screen also needs
        // the stored inverter list, so both are waited for.
        assertTrue("dashboard data", AppDriver.idleUntil {
            card.hasOnClickListeners() && stored.getObjectsList(INVERTER_DATA, Any::class.java) != null
        })
        card.performClick()
        // Any of these waits timing out fails with its own message, which shows the step where the
        // path stopped.
        assertTrue("inverter screen", AppDriver.idleUntil { current(dashboard) is InverterFragment })
        return dashboard
    }

    /** The screen the dashboard's navigation host shows. */
    fun current(activity: DashBoadActivity): Fragment? =
        activity.supportFragmentManager.findFragmentById(R.id.navigation_host_fragment)
            ?.childFragmentManager?.primaryNavigationFragment

    /** The inverter list's rows on screen, once laid out. */
    fun rows(list: ExpandableListView): List<View> {
        // The wait also needs layout to settle, so rows read after an expand include the new
        // child. The wait's result is ignored, and on a timeout the list may come back short.
        AppDriver.idleUntil { list.childCount > 0 && !list.isLayoutRequested }
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    /** Taps a row of the inverter list (a group expands or collapses). */
    fun tap(list: ExpandableListView, position: Int) {
        // position is a flat index over the rows on screen, so the rows before it move it once a
        // group above is expanded.
        list.performItemClick(rows(list)[position], position, list.getItemIdAtPosition(position))
    }

    /** Taps the up arrow of the screen's toolbar. */
    fun up(screen: Fragment) {
        // The up arrow is the toolbar's only ImageButton child. first throws if the toolbar has no
        // navigation icon.
        val toolbar = screen.requireView().findViewById<Toolbar>(R.id.toolbar)
        (0 until toolbar.childCount).map { toolbar.getChildAt(it) }.first { it is ImageButton }.performClick()
    }

    /**
     * Walks the view tree depth first, root before children, and collects every view of the given
     * type.
     */
    fun <V : View> all(root: View, type: Class<V>): List<V> =
        if (type.isInstance(root)) listOf(type.cast(root)!!)
        else if (root is ViewGroup) (0 until root.childCount).flatMap { all(root.getChildAt(it), type) }
        else emptyList()
}
