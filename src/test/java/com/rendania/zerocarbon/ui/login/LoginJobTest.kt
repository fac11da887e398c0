/*
 * Covers MainActivity's login form against TestBackend. It checks which activity each role is sent
 * to, what is saved in SharedPreference, how empty and wrong inputs are refused, and how logout
 * returns to the form. Each test launches MainActivity through AppDriver and takes the next
 * started activity with AppDriver.follow. prefs builds a new SharedPreference over the application
 * on each access, so it sees what the activities wrote.
 */
package com.rendania.zerocarbon.ui.login

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import com.rendania.zerocarbon.AppDriver
import com.rendania.zerocarbon.MainActivity
import com.rendania.zerocarbon.R
import com.rendania.zerocarbon.TestBackend
import com.rendania.zerocarbon.ui.customers.CustomersActivity
import com.rendania.zerocarbon.ui.dashobard_admin.AdminDashboardActivity
import com.rendania.zerocarbon.util.PASSWORD
import com.rendania.zerocarbon.util.REMEMBER_ME
import com.rendania.zerocarbon.util.SharedPreference
import com.rendania.zerocarbon.util.TOKEN
import com.rendania.zerocarbon.util.USERNAME
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Logging in from the launcher, as the app starts. */
@RunWith(RobolectricTestRunner::class)
class LoginJobTest {
    private val prefs get() = SharedPreference(RuntimeEnvironment.getApplication())

    /**
     * Starts the backend before each test, so every test logs in against fresh served data.
     */
    @Before
    fun setUp() {
        TestBackend.start()
    }

    @Test
    fun adminReachesTheExecutiveDashboardAndIsRemembered() {
        val login: MainActivity = AppDriver.start()
        AppDriver.login(login, "admin", "admin123", remember = true)
        val next: Activity? = AppDriver.follow()
        assertTrue(next is AdminDashboardActivity)
        // The user name is kept but the password is not, and REMEMBER_ME holds the same value as
        // the session token.
        assertEquals("admin", prefs.getValueString(USERNAME))
        assertNull(prefs.getValueString(PASSWORD))
        assertEquals(prefs.getValueString(TOKEN), prefs.getValueString(REMEMBER_ME))

        // The remembered login skips the form on the next start.
        val again: MainActivity = AppDriver.start()
        // isFinishing shows that the relaunched login closes itself at once instead of showing the
        // form, because a token is remembered.
        assertTrue(again.isFinishing)
        assertTrue(AppDriver.follow<Activity>() is AdminDashboardActivity)
    }

    @Test
    fun customerReachesCustomers() {
        AppDriver.login(AppDriver.start<MainActivity>(), "customer", "customer123")
        assertTrue(AppDriver.follow<Activity>() is CustomersActivity)
        // Without remember, REMEMBER_ME stays null, so a later start would show the form again.
        assertNull(prefs.getValueString(REMEMBER_ME))
    }

    @Test
    fun emptyAndWrongInputsAreRefused() {
        val login: MainActivity = AppDriver.start()
        val app = RuntimeEnvironment.getApplication()
        // The toasts for empty fields are asserted with no idling, so the click itself must show
        // them synchronously.
        AppDriver.login(login, "", "x")
        assertEquals(app.getString(R.string.empty_username), ShadowToast.getTextOfLatestToast())
        AppDriver.login(login, "admin", "")
        assertEquals(app.getString(R.string.empty_password), ShadowToast.getTextOfLatestToast())
        AppDriver.login(login, "admin", "wrong")
        // A wrong password needs a round trip to the backend, so the test waits for the toast
        // before asserting it.
        AppDriver.idleUntil { ShadowToast.getTextOfLatestToast() == app.getString(R.string.enter_valid_username_password) }
        assertEquals(app.getString(R.string.enter_valid_username_password), ShadowToast.getTextOfLatestToast())
        // A null result from follow means no activity was started for the refused login.
        assertNull(AppDriver.follow<Activity>())
    }

    @Test
    fun logoutReturnsToTheLoginForm() {
        AppDriver.login(AppDriver.start<MainActivity>(), "admin", "admin123", remember = true)
        val dashboard: Activity = AppDriver.follow()!!
        // Clicking the logout control opens a confirmation dialog, and its positive button
        // performs the logout.
        dashboard.findViewById<View>(R.id.img_logout__).performClick()
        (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog)
            .getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // a new task is what lets the cleared task drop the dashboard from Back
        val app = shadowOf(RuntimeEnvironment.getApplication())
        // peek leaves the intent queued, so follow can still take it afterwards.
        AppDriver.idleUntil { app.peekNextStartedActivity() != null }
        val started = app.peekNextStartedActivity()
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, started.flags and Intent.FLAG_ACTIVITY_NEW_TASK)
        val login: Activity = AppDriver.follow()!!
        // Logout clears REMEMBER_ME, so the next start shows the form instead of skipping it.
        assertNull(prefs.getValueString(REMEMBER_ME))
        // Finding btn_login confirms that the form is on screen rather than a login that closes
        // itself straight away.
        assertTrue(login is MainActivity && login.findViewById<View>(R.id.btn_login) != null)
    }
}
