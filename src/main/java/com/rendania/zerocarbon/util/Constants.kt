package com.rendania.zerocarbon.util

/**
 * Preference, TempStorage, intent-extra and analytics keys shared by the screens. Each value is
 * the key's own name, so every key is distinct.
 */

// Preference stores
const val PREF_NAME = "PREF_NAME"
/**
 * Each value is the key under which data is saved; changing a value leaves data saved under the
 * old key unread.
 */
const val TOKEN = "TOKEN"
const val REMEMBER_ME = "REMEMBER_ME"
const val USERNAME = "USERNAME"
const val PASSWORD = "PASSWORD"
const val ID = "ID"
const val SERIAL_ID = "SERIAL_ID"
const val WORKING_STATUS = "WORKING_STATUS"
const val FCM_TOKEN = "FCM_TOKEN"
const val REG_ID = "REG_ID"
const val GRAPH_BACK = "GRAPH_BACK"
const val DASH_BOARD_GRAPH_BACK = "DASH_BOARD_GRAPH_BACK"
const val DATE_FORMAT = "DATE_FORMAT"

// ComplexPreferences objects (INVERTER_DATA also names a store of its own)
const val LOGIN_OBJECT = "LOGIN_OBJECT"
const val PLANT_DATA = "PLANT_DATA"
const val WEATHER_DATA = "WEATHER_DATA"
/**
 * The same value is used as an object key and as a store name, so changing it affects both.
 */
const val INVERTER_DATA = "INVERTER_DATA"
/**
 * Holds the ticked inverter serials as a JSON list of strings, written by PVAdapter.
 */
const val PV_PLANT = "PV_PLANT"

// TempStorage
const val IS_ADMIN = "IS_ADMIN"

// Intent extras
const val PLANT_ID = "PLANT_ID"
/**
 * Sender and receiver read the extra by the same constant, so both sides change together.
 */
const val PLANT_NAME = "PLANT_NAME"
const val PLANT_LOCATION = "PLANT_LOCATION"
const val PLANT_WATT = "PLANT_WATT"
const val PANEL_INSTALLED = "PANEL_INSTALLED"
const val IS_VIA_NOTIFICATION = "IS_VIA_NOTIFICATION"
const val IS_DATE_WISE = "IS_DATE_WISE"
const val IS_TEMPERATURE_SELECTED = "IS_TEMPERATURE_SELECTED"
const val IS_HUMIDITY_SELECTED = "IS_HUMIDITY_SELECTED"
const val IS_WIND_SPEED_SELECTED = "IS_WIND_SPEED_SELECTED"
const val IS_SOLAR_RADIATIONS_SELECTED = "IS_SOLAR_RADIATIONS_SELECTED"

// The role the login answer names for customers; every other role is an admin
const val ROLE_USER = "ROLE_USER"

// Analytics bundle keys and event names
const val API_STATUS = "API_STATUS"
const val API_MESSAGE = "API_MESSAGE"
const val CUSTOMER_FIREBASE = "CUSTOMER_FIREBASE"
const val ADMIN_DASHBOARD_FIREBASE = "ADMIN_DASHBOARD_FIREBASE"
const val ANALYSIS_FIREBASE = "ANALYSIS_FIREBASE"
const val ONE_DAY_ANALYSIS_FIREBASE = "ONE_DAY_ANALYSIS_FIREBASE"
const val SEVEN_ANALYSIS_FIREBASE = "SEVEN_ANALYSIS_FIREBASE"
const val ONE_MONTH_ANALYSIS_FIREBASE = "ONE_MONTH_ANALYSIS_FIREBASE"
const val CUSTOM_ANALYSIS_FIREBASE = "CUSTOM_ANALYSIS_FIREBASE"

// Notification hub the app registers its push token with. The connection string has the
// Endpoint / SharedAccessKeyName / SharedAccessKey form the hub client parses.
const val hubName = "hubName"
const val hubListenConnectionString =
    "Endpoint=sb://zerocarbon-hub.example/;SharedAccessKeyName=DefaultListenSharedAccessSignature;SharedAccessKey=hubListenKey"

/**
 * The one setting behind every base URL: the Java system property `zerocarbon.base.url`. Tests and
 * the start command set it to a local test server; unset or blank, the app's own host is used.
 */
val BASE_URL_SETTING: String? = System.getProperty("zerocarbon.base.url")

private fun withTrailingSlash(url: String): String = if (url.endsWith("/")) url else "$url/"

/** Backend root; Retrofit needs the trailing slash. */
val ZERO_CARBON_BASE_URL: String =
    withTrailingSlash(BASE_URL_SETTING?.takeIf { it.isNotBlank() } ?: "https://api.energy-service.example/")

/** Weather calls, under the same host. */
val WEATHER_BASE_URL: String = ZERO_CARBON_BASE_URL + "weather/"

/** Sun-times calls, under the same host. */
val SUNRISE_BASE_URL: String = ZERO_CARBON_BASE_URL + "sunrise/"
