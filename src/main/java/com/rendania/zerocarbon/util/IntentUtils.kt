package com.rendania.zerocarbon.util

import android.app.Activity
import android.content.Context
import android.content.Intent

/** One string extra for an intent. */
data class IntentParams(val key: String, val value: String)

/** Puts every param on this intent as a string extra. */
fun Intent.addIntentParams(paramList: List<IntentParams>) {
    for (param in paramList) {
        // A key repeated in the list keeps its last value, as each putExtra replaces the one
        // before.
        putExtra(param.key, param.value)
    }
}

/** Starts T with an intent that init may add extras and flags to. */
inline fun <reified T : Any> Context.launchActivity(init: Intent.() -> Unit = {}) {
    val intent = Intent(this, T::class.java)
    // init runs before startActivity, so the extras and flags it sets are part of this launch.
    intent.init()
    startActivity(intent)
}

/** Starts T; with clearPrevious the current task is cleared, so T becomes its only screen. */
inline fun <reified T : Any> Activity.navigateTo(clearPrevious: Boolean = false) {
    val intent = Intent(this, T::class.java)
    if (clearPrevious) {
        // CLEAR_TASK only takes effect together with NEW_TASK. Assigning flags replaces any flags
        // already on the intent.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
    }
    startActivity(intent)
}

/** Starts T with the given extras in a cleared task. */
inline fun <reified T : Any> Activity.startActivityClearTask(paramList: List<IntentParams>) {
    val intent = Intent(this, T::class.java)
    intent.addIntentParams(paramList)
    // Same flag pair as navigateTo. Extras and flags are independent, so their order does not
    // matter.
    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
    startActivity(intent)
}

/** Starts activityClass on top of the current screens. */
fun Activity.startNewActivity(activityClass: Class<*>) {
    startActivity(Intent(this, activityClass))
}

/**
 * Starts activityClass with the given extras; with clearPrevious the current task is cleared, so
 * Back cannot return to the screens before it.
 */
fun Activity.redirect(paramList: List<IntentParams>, activityClass: Class<*>, clearPrevious: Boolean = false) {
    val intent = Intent(this, activityClass)
    intent.addIntentParams(paramList)
    if (clearPrevious) {
        // Flags are only set when clearing, so a plain redirect keeps the default launch
        // behaviour.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
    }
    startActivity(intent)
}
