/*
 * Covers the admin's customers tab: the list from the backend, filtering through the search view,
 * and the 20-second refetch that keeps the filter. It also checks that
 * CustomersAdapter.ApplySearch skips a customer with no name, and that the action bar shows the
 * tab's title. The refresh loop must restart on pause and resume, and the plant-status dialog must
 * lead to the not-working plants screen. Every check reads laid-out rows, which the tall qualifier
 * makes room for.
 */
package com.rendania.zerocarbon.ui.dashobard_admin.customers_fragment

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.rendania.zerocarbon.AppDriver
import com.rendania.zerocarbon.R
import com.rendania.zerocarbon.TestBackend
import com.rendania.zerocarbon.model.customers.Data
import com.rendania.zerocarbon.ui.customers.CustomersAdapter
import com.rendania.zerocarbon.ui.customers.Not_working_plants_Activity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1600dp")
class CustomersFragmentTest {
    @Before
    fun setUp() {
        TestBackend.start()
    }

    /**
     * Reads only laid-out children, so it equals the whole list only while every row fits on
     * screen.
     */
    private fun names(list: RecyclerView) =
        (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.tv_customer_name).text.toString() }

    @Test
    fun customersAreShownFilteredAndRefreshed() {
        val main = AppDriver.start<Activity>()
        AppDriver.login(main, "admin", "admin123")
        val admin = AppDriver.follow<Activity>()!!
        admin.findViewById<View>(R.id.navigation_customer).performClick()
        lateinit var list: RecyclerView
        // The recycler is looked up inside the wait because it exists only once the customers
        // fragment's view is created after the tab click.
        assertTrue(AppDriver.idleUntil {
            list = admin.findViewById(R.id.rv_customers_)
            list.childCount == 3
        })
        assertEquals(listOf("Sunrise Apartments", "Green Valley Foods", "Harbor Cold Storage"), names(list))
        // The lowercase query matches "Green Valley Foods", so the filter ignores case. Passing
        // false filters without submitting.
        admin.findViewById<SearchView>(R.id.searchView).setQuery("valley", false)
        AppDriver.idleUntil { list.childCount == 1 }
        assertEquals(listOf("Green Valley Foods"), names(list))
        // clearing the box shows every customer again at once
        val search = admin.findViewById<SearchView>(R.id.searchView)
        search.setQuery("", false)
        assertTrue(AppDriver.idleUntil { list.childCount == 3 })
        // The filter is set again before the refresh, so the refetch is checked with a query
        // active.
        search.setQuery("valley", false)
        AppDriver.idleUntil { list.childCount == 1 }

        // 20 s later the list is fetched again, still filtered; its status dialog hands on a list
        val first = list.adapter
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20))
        assertTrue(AppDriver.idleUntil { list.adapter !== first && list.childCount == 1 })
        assertEquals(listOf("Green Valley Foods"), names(list))
        // a customer without a name is skipped by the search
        val noName = Gson().fromJson("{}", Data::class.java)
        val named = (list.adapter as CustomersAdapter).items[0]
        // With the nameless customer first, filtering must keep only the named one rather than
        // fail on it. The two callbacks are left empty.
        assertEquals(listOf(named), CustomersAdapter(admin, arrayListOf(noName, named), {}, {}).apply { ApplySearch("valley") }.items)
        // the screen's toolbar is the action bar; paused and resumed without stopping, the earlier
        // loop is cancelled
        val host = (admin as AppCompatActivity).supportFragmentManager.findFragmentById(R.id.navigation_host_fragment)!!
        val customers = host.childFragmentManager.primaryNavigationFragment as CustomersFragment
        // The title shows that the activity uses the screen's toolbar as its support action bar.
        assertEquals(admin.getString(R.string.title_customers), admin.supportActionBar!!.title)
        val loop = customers.job
        host.childFragmentManager.beginTransaction().setMaxLifecycle(customers, Lifecycle.State.STARTED).commitNow()
        host.childFragmentManager.beginTransaction().setMaxLifecycle(customers, Lifecycle.State.RESUMED).commitNow()
        assertTrue(loop.isCancelled && customers.job.isActive)
        // The only row left is Green Valley Foods, and its status dialog reports 2 plants in
        // total, 1 of them with a communication error.
        list.getChildAt(0).findViewById<View>(R.id.plantStatus).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals("2", dialog.findViewById<TextView>(R.id.totalCount).text)
        assertEquals("1", dialog.findViewById<TextView>(R.id.communication_error_count).text)
        dialog.findViewById<View>(R.id.not_working_plants).performClick()
        assertNotNull(AppDriver.follow<Not_working_plants_Activity>())
    }
}
