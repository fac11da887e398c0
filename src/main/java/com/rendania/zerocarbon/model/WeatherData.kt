package com.rendania.zerocarbon.model

import com.google.gson.annotations.SerializedName

/**
 * One weather reading of a plant; timestamp is in seconds.
 */
data class WeatherData(
    @SerializedName("humidity")
    val humidity: Double,
    @SerializedName("solar_radiation")
    val solar_radiation: Double,
    @SerializedName("temperature")
    val temperature: Double,
    @SerializedName("timestamp")
    val timestamp: Long,
    @SerializedName("wind_level")
    val wind_level: String,
    @SerializedName("wind_speed")
    val wind_speed: Double
)
