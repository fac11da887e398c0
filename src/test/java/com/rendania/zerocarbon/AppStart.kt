package com.rendania.zerocarbon

import android.app.Activity
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * The start command (README): the backend stand-in on this machine, then the app's launcher
 * activity with the real ZeroCarbonApp; with -Dstart.user and -Dstart.password it logs in and
 * follows each screen the app opens. Each screen reached is saved under target/screenshots.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {
    @Test
    fun run() {
        // The backend starts first so that the app reads its URL.
        println("backend stand-in at ${TestBackend.start().baseUrl()}")
        var activity: Activity = AppDriver.start()
        show(activity)
        val user = System.getProperty("start.user").orEmpty()
        if (user.isNotEmpty()) {
            println("logging in as $user")
            AppDriver.login(activity, user, System.getProperty("start.password").orEmpty())
            while (true) {
                // The loop ends when no new activity starts within 5 s.
                activity = AppDriver.follow() ?: break
                show(activity)
            }
        }
    }

    private fun show(activity: Activity) {
        // done() is never true, so this runs the looper for the full 5 s and lets the screen load
        // before the screenshot.
        AppDriver.idleUntil { false.also { Thread.sleep(100) } }
        println("${activity.javaClass.simpleName} shown: ${AppDriver.screenshot(activity, activity.javaClass.simpleName)}")
    }

    companion object {
        @JvmStatic
        fun main(args: Array<String>) {
            // Runs this class without a test task and exits with 1 on any failure.
            val result = JUnitCore.runClasses(AppStart::class.java)
            result.failures.forEach { println(it.trace) }
            System.exit(if (result.wasSuccessful()) 0 else 1)
        }
    }
}
