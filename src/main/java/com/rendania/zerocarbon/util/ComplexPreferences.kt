package com.rendania.zerocarbon.util

import android.content.Context
import android.content.SharedPreferences

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * Objects and lists kept as Gson JSON in a named preference file. putObject is staged until
 * commit(); removeObject and clearObject take effect at once.
 */
class ComplexPreferences(context: Context?, namePreferences: String?, mode: Int) {

    /**
     * context must not be null, since the !! throws; a null or empty name falls back to
     * DEFAULT_NAME.
     */
    private val preferences: SharedPreferences = context!!.getSharedPreferences(
        if (namePreferences.isNullOrEmpty()) DEFAULT_NAME else namePreferences,
        mode
    )
    /**
     * One editor serves the whole object, so the commit in removeObject or clearObject also writes
     * any puts still pending.
     */
    private val editor: SharedPreferences.Editor = preferences.edit()

    fun putObject(key: String, value: Any?) {
        // Until commit(), the get methods still return the old value, because they read
        // preferences and not the editor.
        editor.putString(key, GSON.toJson(value))
    }

    fun commit() {
        // Blocks until the write finishes; the boolean result is dropped.
        editor.commit()
    }

    /** The object stored under key, or null when there is none. */
    fun <T> getSingleObject(key: String, classOfT: Class<T>): T? {
        val json = preferences.getString(key, null) ?: return null
        return GSON.fromJson(json, classOfT)
    }

    /** The JSON array stored under key as a list of classOfT, or null when there is none. */
    fun <T> getObjectsList(key: String, classOfT: Class<T>): ArrayList<T>? {
        val json = preferences.getString(key, null) ?: return null
        val listType = TypeToken.getParameterized(ArrayList::class.java, classOfT).type
        // The parameterized type keeps the element class, so elements come back as classOfT rather
        // than as generic maps.
        return GSON.fromJson<ArrayList<T>>(json, listType)
    }

    fun removeObject(key: String) {
        editor.remove(key).commit()
    }

    fun clearObject() {
        editor.clear().commit()
    }

    companion object {
        private const val DEFAULT_NAME = "complex_preferences"
        private val GSON = Gson()

        /** A store over the preference file namePreferences. */
        fun getComplexPreferences(context: Context?, namePreferences: String?, mode: Int): ComplexPreferences {
            return ComplexPreferences(context, namePreferences, mode)
        }
    }
}
