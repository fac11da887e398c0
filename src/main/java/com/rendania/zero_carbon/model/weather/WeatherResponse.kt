package com.rendania.zero_carbon.model.weather

import com.google.gson.annotations.SerializedName

/**
 * Current weather at a coordinate, as the weather API answers it. Temperatures are in Kelvin and
 * sunrise and sunset are Unix times in seconds.
 */
data class WeatherResponse(
    @SerializedName("main")
    val main: Main?,
    @SerializedName("sys")
    val sys: Sys?,
    @SerializedName("weather")
    val weather: List<Weather>?
)

/**
 * Every field is nullable, so a response missing "main" or "temp" parses with nulls instead of
 * failing.
 */
data class Main(
    @SerializedName("temp")
    val temp: Double?
)

/**
 * As Int, a time past 2147483647 seconds after the epoch cannot be held.
 */
data class Sys(
    @SerializedName("sunrise")
    val sunrise: Int?,
    @SerializedName("sunset")
    val sunset: Int?
)

data class Weather(
    @SerializedName("main")
    val main: String?
)
