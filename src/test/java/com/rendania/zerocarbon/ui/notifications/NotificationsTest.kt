/*
 * Follows an admin from the dashboard's notifications icon to the notification list, then its
 * detail pager, then the dashboard of the plant a notification names. The list is checked by
 * binding every adapter position into a new view holder, which also covers rows the RecyclerView
 * has not laid out. A separate two-item adapter checks that binding a holder again replaces its
 * badge text. The detail screen is checked both as started and as launched again from its own
 * intent.
 */
package com.rendania.zerocarbon.ui.notifications

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.rendania.zerocarbon.AppDriver
import com.rendania.zerocarbon.R
import com.rendania.zerocarbon.TestBackend
import com.rendania.zerocarbon.model.notifications.NotificationModel
import com.rendania.zerocarbon.ui.dashboard.DashBoadActivity
import com.rendania.zerocarbon.ui.dashobard_admin.AdminDashboardActivity
import com.rendania.zerocarbon.util.PLANT_ID
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NotificationsTest {
    @Before
    fun setUp() {
        TestBackend.start()
    }

    @Test
    fun listedOpenedInThePagerAndOnToThePlantDashboard() {
        AppDriver.login(AppDriver.start(), "admin", "admin123")
        val admin = AppDriver.follow<AdminDashboardActivity>()!!
        admin.findViewById<View>(R.id.img_notifications).performClick()
        val list = AppDriver.follow<NotificationsActivity>()!!
        val rv = list.findViewById<RecyclerView>(R.id.rv_notifications)
        AppDriver.idleUntil { rv.findViewHolderForAdapterPosition(0) != null }
        val adapter = rv.adapter as NotificationAdapter
        // Creating and binding a holder per position builds each row regardless of scrolling, so
        // all six titles can be read.
        val rows = (0 until adapter.itemCount).map { i -> adapter.createViewHolder(rv, 0).also { adapter.bindViewHolder(it, i) }.itemView }
        // The stand-in's notifications for the admin, newest first, each with its date.
        assertEquals(listOf("Derating", "Inverter down", "Scheduled maintenance", "Communication lost", "Cleaning due", "Plant not working"),
            rows.map { it.findViewById<TextView>(R.id.title).text.toString() })
        // Each date must be two digits, two digits and four digits separated by hyphens, then
        // hh:mm and AM or PM.
        assertTrue(rows.all { it.findViewById<TextView>(R.id.date).text.matches(Regex("\\d\\d-\\d\\d-\\d{4} \\d\\d:\\d\\d [AP]M")) })
        // a row bound again for a one-letter title shows that letter, not the earlier row's badge
        fun note(title: String) = NotificationModel.NotificationData.Notification("", 1, 0, title, 0, "", "", "", "", 0.0)
        val short = NotificationAdapter(arrayListOf(note("Derating"), note("A"))) {}
        // The same holder is bound to position 0 and then to position 1, the way RecyclerView
        // reuses holders.
        val holder = short.createViewHolder(rv, 0).also { short.bindViewHolder(it, 0); short.bindViewHolder(it, 1) }
        assertEquals("A", holder.img2.text.toString())

        rv.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val detail = AppDriver.follow<NotificationDetailActivity>()!!
        val pager = detail.findViewById<ViewPager>(R.id.news_event_vp)
        // the screen made again, as on rotation, still pages through the list
        val again = AppDriver.launch<NotificationDetailActivity>(detail.intent)
        assertEquals(6, again.findViewById<ViewPager>(R.id.news_event_vp).adapter?.count)
        assertEquals(0, pager.currentItem)
        // ivNext advances the pager by exactly one page.
        detail.findViewById<View>(R.id.ivNext).performClick()
        assertEquals(1, pager.currentItem)
        // The page is found by its title, because the ViewPager's child order need not follow page
        // positions.
        val page = (0 until pager.childCount).map { pager.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.tv_title_news_events_details).text == "Inverter down" }
        page.findViewById<View>(R.id.tvDashBoard).performClick()
        val dashboard = AppDriver.follow<DashBoadActivity>()!!
        // The Inverter down notification leads to plant 1002, passed as a string extra.
        assertEquals("1002", dashboard.intent.getStringExtra(PLANT_ID))
        // A condition that is never true keeps idleUntil idling, with a 50 ms sleep per check,
        // until it gives up, so the dashboard's loading has run before the name is read.
        AppDriver.idleUntil { false.also { Thread.sleep(50) } }
        assertEquals("Sunrise Rooftop B", dashboard.findViewById<TextView>(R.id.tv_project_name).text.toString())
    }
}
