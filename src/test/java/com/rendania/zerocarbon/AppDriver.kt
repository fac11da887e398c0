package com.rendania.zerocarbon

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

/**
 * Does the host's part for the app under Robolectric: launches activities as the system would,
 * follows the activities the app starts, runs the main looper while the backend answers, and
 * takes screenshots.
 */
object AppDriver {
    /** Runs the main looper until [done] or 5 s pass. */
    fun idleUntil(done: () -> Boolean): Boolean {
        // The backend answers on other threads in real time, so the wait uses the wall clock.
        // idle() runs whatever those threads have posted to the main looper.
        val end = System.currentTimeMillis() + 5000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return true
            // The pause gives the other threads time between idles.
            Thread.sleep(20)
        }
        // false means 5 s passed without done(). Callers assert on the result.
        return false
    }

    @Suppress("UNCHECKED_CAST")
    fun <A : Activity> launch(intent: Intent): A {
        // The class comes from the intent's component, so the intent must name one explicitly.
        val type = Class.forName(intent.component!!.className) as Class<A>
        // setup() takes the activity through create, start and resume, and makes it visible.
        val activity = Robolectric.buildActivity(type, intent).setup().get()
        // Runs the work posted during setup before the caller reads any views.
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    /** The launcher activity, started as the system starts it. */
    fun <A : Activity> start(): A {
        val app = RuntimeEnvironment.getApplication()
        // Uses the manifest's launcher entry, so changing that entry changes what start() opens.
        return launch(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
    }

    /** Waits for the next activity the app starts and launches it, or returns null. */
    fun <A : Activity> follow(): A? {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        var next: Intent? = null
        // nextStartedActivity takes the intent off the queue, so each started activity is followed
        // only once.
        idleUntil { next = app.nextStartedActivity; next != null }
        return next?.let { launch(it) }
    }

    fun login(activity: Activity, user: String, password: String, remember: Boolean = false) {
        activity.findViewById<EditText>(R.id.et_username).setText(user)
        activity.findViewById<EditText>(R.id.et_password).setText(password)
        activity.findViewById<CheckBox>(R.id.remember_me).isChecked = remember
        activity.findViewById<View>(R.id.btn_login).performClick()
    }

    fun screenshot(activity: Activity, name: String): File {
        val view = activity.window.decorView
        // createBitmap rejects a zero width or height, as a view has before layout.
        val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        // The path is relative to the working directory.
        val file = File("target/screenshots/$name.png")
        file.parentFile!!.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }
}
