/*
 * Holds the ten sunrise, sunset, twilight, solar noon and day length values as raw strings, with
 * no parsing or format checks.
 */
package com.rendania.zerocarbon.model.sun_schedule

data class Results(
    val astronomical_twilight_begin: String,
    val astronomical_twilight_end: String,
    val civil_twilight_begin: String,
    val civil_twilight_end: String,
    val day_length: String,
    val nautical_twilight_begin: String,
    val nautical_twilight_end: String,
    val solar_noon: String,
    val sunrise: String,
    val sunset: String
)
