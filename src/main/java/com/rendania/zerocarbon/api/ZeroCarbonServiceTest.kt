/*
 * Retrofit endpoints for dashboard data: the dashboard of one plant id, serial-to-device lookup,
 * notification tags and the executive dashboard. Each takes the token as the Authorization header
 * and returns LiveData of ApiResponse.
 */
package com.rendania.zerocarbon.api

import androidx.lifecycle.LiveData

import com.rendania.zerocarbon.model.executive_dashoboard.ExecutiveDashboardResponse
import com.rendania.zerocarbon.model.notifications.NotificationTagsModel
import com.rendania.zerocarbon.model.plant_data_new.plantData
import com.rendania.zerocarbon.model.plant_data_updated.PlantNames

import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

interface ZeroCarbonServiceTest {

    //GET API

    @GET("/iot_api/auth/FetchDashBoard")
    fun getPlants(
        @Header("Authorization") token: String,
        @Query("plantid") id: Int
    ): LiveData<ApiResponse<plantData>>


    /**
     * Same path and parameters as get_plant_name in ZeroCarbonService.
     */
    @GET("/iot_api/get_device_id_from_serial_id")
    fun get_plant_name(
        @Header("Authorization") token: String,
        @Query("serial_id") id: Int
    ): LiveData<ApiResponse<PlantNames>>

   @GET("iot_api/auth/GetNotificationTags")
    fun GetNotificationTags(
        @Header("Authorization") token: String
    ): LiveData<ApiResponse<NotificationTagsModel>>

    /**
     * The leading slash resolves from the host root, and the request sends only the token with no
     * plant id.
     */
    @GET("/iot_api/auth/GetExectiveDashboard")
    fun getExecutiveDashobard(
        @Header("Authorization") token: String
    ): LiveData<ApiResponse<ExecutiveDashboardResponse>>

}
