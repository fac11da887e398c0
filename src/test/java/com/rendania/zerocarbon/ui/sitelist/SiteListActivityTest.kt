package com.rendania.zerocarbon.ui.sitelist

import android.app.Activity
import android.content.Intent
import android.widget.ExpandableListView
import android.widget.TextView
import com.rendania.zerocarbon.AppDriver
import com.rendania.zerocarbon.R
import com.rendania.zerocarbon.TestBackend
import com.rendania.zerocarbon.util.SharedPreference
import com.rendania.zerocarbon.util.TOKEN
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SiteListActivityTest {
    @Before
    fun setUp() {
        TestBackend.start()
    }

    @Test
    fun sitesAreTheCustomersOfTheStoredLogin() {
        val main = AppDriver.start<Activity>()
        AppDriver.login(main, "customer", "customer123")
        assertTrue(AppDriver.idleUntil { SharedPreference(main).getValueString(TOKEN) != null })
        val sites = AppDriver.launch<SiteListActivity>(Intent(main, SiteListActivity::class.java))
        val list = sites.findViewById<ExpandableListView>(R.id.lvExp)
        assertTrue(AppDriver.idleUntil { list.childCount == 1 })
        assertEquals("Sunrise Apartments", list.getChildAt(0).findViewById<TextView>(R.id.tv_item_sitelist_customer_name).text)
    }
}
