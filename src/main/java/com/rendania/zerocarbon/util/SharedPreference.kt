package com.rendania.zerocarbon.util

import android.content.Context
import android.content.SharedPreferences

/**
 * Simple key/value settings (token, remember-me, ids, flags) in the app's own preference file.
 * Writes are applied at once in memory, so a read right after a save or remove sees it.
 */
class SharedPreference(context: Context) {

    /**
     * MODE_PRIVATE: only this app can read the file.
     */
    private val sharedPref: SharedPreferences =
        context.getSharedPreferences(PREFS_FILE, Context.MODE_PRIVATE)

    fun save(keyName: String, text: String?) {
        // Saving null removes the key, so getValueString then returns null.
        sharedPref.edit().putString(keyName, text).apply()
    }

    fun save(keyName: String, value: Int) {
        sharedPref.edit().putInt(keyName, value).apply()
    }

    /** The stored string, or null when nothing is stored under the key. */
    fun getValueString(keyName: String): String? {
        return sharedPref.getString(keyName, null)
    }

    /** The stored number, or 0 when nothing is stored under the key. */
    fun getValueInt(keyName: String): Int {
        // A stored 0 and a missing key read the same.
        return sharedPref.getInt(keyName, 0)
    }

    fun removeValue(keyName: String) {
        sharedPref.edit().remove(keyName).apply()
    }

    fun clearSharedPreference() {
        // Removes every key in this file, the token included.
        sharedPref.edit().clear().apply()
    }

    private companion object {
        const val PREFS_FILE = "zero_carbon_preferences"
    }
}
