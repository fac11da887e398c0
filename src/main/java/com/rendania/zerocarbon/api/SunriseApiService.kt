/*
 * Retrofit endpoint for the sun schedule at a latitude and longitude; the date is "today" unless
 * the caller passes one.
 */
package com.rendania.zerocarbon.api

import androidx.lifecycle.LiveData

import com.rendania.zerocarbon.model.sun_schedule.Sunrise

import retrofit2.http.GET
import retrofit2.http.Query

interface SunriseApiService {

    @GET("/json")
    fun getCurrentSunSchedule(
        @Query("lat") lat: Double,
        @Query("lng") lon: Double,
        @Query("date") date: String = "today"
    ): LiveData<ApiResponse<Sunrise>>

}
