package com.rendania.zerocarbon.api

import androidx.lifecycle.LiveData

import com.rendania.zero_carbon.model.weather.WeatherResponse

import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Retrofit can only return LiveData through a call adapter for it. appId is non-null, so it is
 * always sent.
 */
interface WeatherApiService {

    /**
     * Current weather at lat/lon, resolved under WEATHER_BASE_URL. A null coordinate drops that
     * query parameter.
     */
    @GET("weather")
    fun getCurrentWeather(
        @Query("lat") lat: Double?,
        @Query("lon") lon: Double?,
        @Query("appid") appId: String
    ): LiveData<ApiResponse<WeatherResponse>>
}
