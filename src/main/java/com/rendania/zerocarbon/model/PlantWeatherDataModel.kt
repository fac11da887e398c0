package com.rendania.zerocarbon.model

import com.google.gson.annotations.SerializedName

/**
 * Body of the plant weather call: the readings for the requested time span under data.
 */
data class PlantWeatherDataModel(
    @SerializedName("data")
    val data: Data
) {
    /**
     * The readings sit one level down, under "data" then "weather_data".
     */
    data class Data(
        @SerializedName("weather_data")
        val weather_data: List<WeatherData>
    )
}
