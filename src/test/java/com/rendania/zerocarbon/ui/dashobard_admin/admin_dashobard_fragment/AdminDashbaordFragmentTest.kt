/*
 * Checks that the admin dashboard's fourteen figures come from the executive dashboard reply, and
 * that the fragment's periodic refresh restarts cleanly. The first test calls the repository
 * directly with the saved token just before and just after the screen loads. It formats both
 * replies with figures and accepts each shown value if it matches either. The second test moves
 * the fragment's lifecycle with setMaxLifecycle and advances the main looper in 20-second steps to
 * watch the refresh loop.
 */
package com.rendania.zerocarbon.ui.dashobard_admin.admin_dashobard_fragment

import android.app.Activity
import android.os.Looper
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import com.rendania.zerocarbon.AppDriver
import com.rendania.zerocarbon.R
import com.rendania.zerocarbon.TestBackend
import com.rendania.zerocarbon.await
import com.rendania.zerocarbon.di.AppModule
import com.rendania.zerocarbon.model.executive_dashoboard.Data
import com.rendania.zerocarbon.repository.AdminDashboardRepository
import com.rendania.zerocarbon.ui.dashobard_admin.AdminDashboardActivity
import com.rendania.zerocarbon.util.SharedPreference
import com.rendania.zerocarbon.util.TOKEN
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import kotlin.math.ceil

@RunWith(RobolectricTestRunner::class)
class AdminDashbaordFragmentTest {
    @Before
    fun setUp() {
        TestBackend.start()
    }

    /** The figures the screen shows, as it formats them from the executive dashboard's data. */
    private fun figures(d: Data) = listOf(
        "%,.0f".format(ceil(d.powernow)), "%,.0f".format(ceil(d.powerfromsolar)), "%,.0f".format(ceil(d.powerfromsolar)),
        "%,.0f".format(ceil(d.maximumcapacity)), "${d.energytoday}", "${d.totalplants}", "${d.workingplants}",
        "${d.notworking}", "${d.partiallyworking}", "${d.total_alarms}", "${d.alarmsgenerator}", "${d.controllers}",
        "%,.0f".format(ceil(1.2 * d.totalpower / 2204.62)), "%,.0f".format(ceil(1.2 * d.totalpower / 56))
    )

    @Test
    fun figuresAreTheExecutiveDashboards() {
        val main = AppDriver.start<Activity>()
        AppDriver.login(main, "admin", "admin123")
        val repository = AdminDashboardRepository(AppModule().provideZeroCarbonServiceTest())
        // Login saves the token asynchronously, and the direct repository calls below need it, so
        // the test waits for it first.
        AppDriver.idleUntil { SharedPreference(main).getValueString(TOKEN) != null }
        val token = SharedPreference(main).getValueString(TOKEN)!!
        // data[0] is the executive record the screen formats. Taking it before following the admin
        // activity gives the earlier bound for the comparison.
        val before = figures(repository.adminDashboardCall(token).await().data!!.data[0])
        val admin = AppDriver.follow<Activity>()!!
        val ids = listOf(R.id.tv_power_now, R.id.tv_solar_power, R.id.tv_energy, R.id.tv_capacity, R.id.tv_energy_today,
            R.id.tv_total_plants, R.id.tv_work_plants, R.id.tv_not_work_plants, R.id.tv_partial_work_plants,
            R.id.tv_invertor_alarm, R.id.tv_gen_alarm, R.id.tv_con_alarm, R.id.tv_co2, R.id.tv_trees)
        val placeholder = admin.getString(R.string.placeholder_value)
        // Only total plants is waited on, on the basis that all fourteen figures are set together
        // from one reply.
        assertTrue(AppDriver.idleUntil { admin.findViewById<TextView>(R.id.tv_total_plants).text != placeholder })
        val shown = ids.map { admin.findViewById<TextView>(it).text.toString() }
        val after = figures(repository.adminDashboardCall(token).await().data!!.data[0])
        // Readings follow the sun: each figure is the stand-in's just before or just after the screen's call.
        shown.forEachIndexed { i, s -> assertTrue("$i: $s", s == before[i] || s == after[i]) }
        // Total plants is 5 in either reply, so at least one figure is pinned to an exact value.
        assertEquals("5", shown[5])
    }

    @Test
    fun refreshLoopIsOneAfterPauseAndKeepsNoObservers() {
        AppDriver.login(AppDriver.start(), "admin", "admin123")
        val admin = AppDriver.follow<AdminDashboardActivity>()!!
        val host = admin.supportFragmentManager.findFragmentById(R.id.navigation_host_fragment)!!
        // The cast fails if the nav host's current destination is not the dashboard fragment.
        val dashboard = host.childFragmentManager.primaryNavigationFragment as AdminDashbaordFragment
        // A non-empty alarms list marks the first load as done, before the lifecycle is touched.
        assertTrue(AppDriver.idleUntil { dashboard.plantAlarmsList.isNotEmpty() })
        // paused and resumed without stopping, as under a dialog: the earlier loop is cancelled
        val loop = dashboard.job
        // Capping at STARTED sends only onPause, and lifting back to RESUMED sends only onResume,
        // with no onStop or onStart between.
        host.childFragmentManager.beginTransaction().setMaxLifecycle(dashboard, Lifecycle.State.STARTED).commitNow()
        host.childFragmentManager.beginTransaction().setMaxLifecycle(dashboard, Lifecycle.State.RESUMED).commitNow()
        // job is replaced on resume, so the instance saved before the pause must be cancelled and
        // the new one running.
        assertTrue(loop.isCancelled && dashboard.job.isActive)
        // each 20-second refresh drops its observer once answered
        val lifecycle = dashboard.viewLifecycleOwner.lifecycle as LifecycleRegistry
        val observers = lifecycle.observerCount
        // idleFor moves the clock 20 seconds and runs what falls due. Two rounds show that each
        // refresh's observer goes away, not just the first.
        repeat(2) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20))
            assertTrue(AppDriver.idleUntil { lifecycle.observerCount == observers })
        }
    }
}
