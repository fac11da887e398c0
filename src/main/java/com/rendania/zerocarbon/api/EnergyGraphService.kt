/*
 * Retrofit endpoint for the day-wise savings data of one plant between Int start and end times,
 * authorised by the token header.
 */
package com.rendania.zerocarbon.api

import androidx.lifecycle.LiveData

import com.rendania.zerocarbon.model.energy_graph_data.Energy_Data

import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

interface EnergyGraphService {
    @GET("iot_api/auth/DayWiseSavingsData")
    fun getEnergyGraph(@Header("Authorization" ) token: String,
        @Query("plantid") id: Int, @Query("starttime") startTime : Int, @Query("endtime") endTime : Int) : LiveData<ApiResponse<Energy_Data>>
}
