/*
 * Opens a plant's photos from the dashboard's project image and checks that the first page's next
 * button moves the ViewPager from photo 0 to photo 1, out of two. DashboardDriver.open supplies
 * the dashboard.
 */
package com.rendania.zerocarbon.ui.plant_img_detail

import android.view.View
import androidx.test.platform.app.InstrumentationRegistry
import androidx.viewpager.widget.ViewPager
import com.rendania.zerocarbon.AppDriver
import com.rendania.zerocarbon.R
import com.rendania.zerocarbon.ui.dashboard.DashboardDriver
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.TimeZone

@RunWith(RobolectricTestRunner::class)
class PlantImgDetailsActivityTest {
    @After
    fun tearDown() = TimeZone.setDefault(null)

    @Test
    fun nextMovesToThePlantsNextPhoto() {
        // A user taps the screen, so the window is in touch mode, as on the phone.
        InstrumentationRegistry.getInstrumentation().setInTouchMode(true)
        DashboardDriver.open().findViewById<View>(R.id.img_project).performClick()
        val photos: PlantImgDetailsActivity = AppDriver.follow()!!
        val pager = photos.findViewById<ViewPager>(R.id.plants_vp)
        assertEquals(2, pager.adapter!!.count)
        assertEquals(0, pager.currentItem)
        pager.getChildAt(0).findViewById<View>(R.id.nextBtn).performClick()
        // The page change may happen later, so the test idles until it appears before asserting.
        AppDriver.idleUntil { pager.currentItem == 1 }
        assertEquals(1, pager.currentItem)
    }
}
