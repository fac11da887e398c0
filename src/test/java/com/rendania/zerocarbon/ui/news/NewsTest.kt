/*
 * Checks that the news tab of a customer's plant dashboard lists the news served by TestBackend,
 * reading the first rows through the RecyclerView's view holders. The dashboard is launched after
 * a customer login, with the same preferences and extras the plants list sets for a tapped plant.
 */
package com.rendania.zerocarbon.ui.news

import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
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
import com.rendania.zerocarbon.ui.dashboard.WORKING
import com.rendania.zerocarbon.util.WORKING_STATUS
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class NewsTest {
    @Before
    fun setUp() {
        TestBackend.start()
    }

    @Test
    fun newsTabOfTheDashboardShowsTheBackendsNews() {
        AppDriver.login(AppDriver.start(), "customer", "customer123")
        // follow takes the activity the login starts; its result is not needed here.
        AppDriver.follow<android.app.Activity>()
        // A plant opened as the plants list opens it.
        val app = RuntimeEnvironment.getApplication()
        SharedPreference(app).save(ID, 1001)
        SharedPreference(app).save(WORKING_STATUS, WORKING)
        val dashboard = AppDriver.launch<DashBoadActivity>(Intent(app, DashBoadActivity::class.java)
            .putExtra(PLANT_ID, "1001").putExtra(PLANT_LOCATION, "Lahore").putExtra(PLANT_NAME, "Sunrise Rooftop A")
            .putExtra(PLANT_WATT, "10.0").putExtra(PANEL_INSTALLED, "00"))
        // Selecting the bottom navigation item shows the news fragment, and news_list exists only
        // after that.
        dashboard.findViewById<BottomNavigationView>(R.id.bottom_navigation_view).selectedItemId = R.id.navigation_news
        // news_list may not exist yet while waiting, hence the safe calls and the default of 0.
        AppDriver.idleUntil { (dashboard.findViewById<RecyclerView>(R.id.news_list)?.adapter?.itemCount ?: 0) > 0 }
        val rv = dashboard.findViewById<RecyclerView>(R.id.news_list)
        // A positive item count does not mean rows are laid out, so the test also waits for the
        // first view holder.
        AppDriver.idleUntil { rv.findViewHolderForAdapterPosition(0) != null }
        // findViewHolderForAdapterPosition returns null for positions not laid out, which is why
        // only the first rows are read.
        fun text(i: Int, id: Int) = rv.findViewHolderForAdapterPosition(i)!!.itemView.findViewById<TextView>(id).text.toString()
        // Four items are expected, and the first one's title, date and content are compared
        // verbatim.
        assertEquals(4, rv.adapter!!.itemCount)
        assertEquals("Net metering licences cross 10,000", text(0, R.id.title))
        assertEquals("2024-05-02", text(0, R.id.date))
        assertEquals("Distribution companies issued more net metering licences this quarter than in all of last year.", text(0, R.id.content))
        assertEquals("Cleaning panels before summer", text(1, R.id.title))
    }
}
