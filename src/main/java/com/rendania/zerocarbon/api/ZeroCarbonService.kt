/*
 * Retrofit endpoints behind the main plant screens: news, weather, complete plant data, alarm
 * status updates, serial-to-device lookup, notifications, sign-in with plants, plant lists per
 * customer and PV graphs. Authenticated calls take the token as the Authorization header. Each
 * call returns LiveData of ApiResponse, so callers branch on the success, empty and error
 * variants.
 */
package com.rendania.zerocarbon.api

import androidx.lifecycle.LiveData

import com.rendania.zerocarbon.model.Login.LoginRequestModel
import com.rendania.zerocarbon.model.News
import com.rendania.zerocarbon.model.PlantWeatherDataModel
import com.rendania.zerocarbon.model.login_with_customers_plants.LoginResponseWithCustomers
import com.rendania.zerocarbon.model.notifications.NotificationModel
import com.rendania.zerocarbon.model.plant_alarms.SenderAlarm
import com.rendania.zerocarbon.model.plant_alarms.UpdateAlarmsListResponse
import com.rendania.zerocarbon.model.plant_data_complete.CompletePlantData
import com.rendania.zerocarbon.model.plant_data_updated.PlantNames
import com.rendania.zerocarbon.model.plants.PlantsResponse
import com.rendania.zerocarbon.model.pv_model.PVGraphRequest
import com.rendania.zerocarbon.model.pv_model.PVGraphResponse

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

interface ZeroCarbonService {

    //GET API
    @GET("/v2/news/")
    fun getNews(): LiveData<ApiResponse<News>>

    /**
     * Plant id and the Int start and end times travel as query parameters. The same pattern
     * applies to the complete plant data call below.
     */
    @GET("iot_api/get_weather_data")
    fun getPlantWeatherData(
        @Header("Authorization") token: String,
        @Query("plantid") id: Int,
        @Query("starttime") startTime : Int,
        @Query("endtime") endTime : Int
    ): LiveData<ApiResponse<PlantWeatherDataModel>>

    @GET("iot_api/auth/FetchCompletePlantData")
    fun getCompletePlant(
        @Header("Authorization") token: String,
        @Query("plantid") id: Int,
        @Query("starttime") startTime : Int,
        @Query("endtime") endTime : Int
    ): LiveData<ApiResponse<CompletePlantData>>

    /**
     * The alarm change is posted as a SenderAlarm body instead of query parameters.
     */
    @POST("iot_api/update_alarm_status_portal")
    fun updateAlarmStatus(
        @Header("Authorization") token: String,
        @Body senderAlarm: SenderAlarm
    ): LiveData<ApiResponse<UpdateAlarmsListResponse>>

    /**
     * The absolute path resolves from the host root, and the serial is sent as an Int query
     * parameter.
     */
    @GET("/iot_api/get_device_id_from_serial_id")
    fun get_plant_name(
        @Header("Authorization") token: String,
        @Query("serial_id") id: Int
    ): LiveData<ApiResponse<PlantNames>>

    /**
     * Needs only the token; no plant or time filter is sent.
     */
    @GET("iot_api/auth/GetNotification")
    fun getNotification(
        @Header("Authorization") token: String
    ): LiveData<ApiResponse<NotificationModel>>

    //SignInPlants API
    @POST("iot_api/auth/SignInWithPlants")
    fun callLoginWithCustomersANdPlant(
        @Body loginRequestModel: LoginRequestModel
    ): LiveData<ApiResponse<LoginResponseWithCustomers>>

/*---------------------------------PV API CALL-------------------------------*/
    @GET("iot_api/auth/FetchPlantsList")
    fun getPlantsByCustomer(
        @Header("Authorization") token: String,
        @Query("customerid") customerID: Int
    ): LiveData<ApiResponse<PlantsResponse>>

    /**
     * Unlike the other plant queries, the PV graph parameters go in the request body as a
     * PVGraphRequest.
     */
    @POST("iot_api/auth/FetchPVGraphs")
    fun getPVGraph(
        @Header("Authorization") token: String,
        @Body pvGraphRequest: PVGraphRequest
    ): LiveData<ApiResponse<PVGraphResponse>>






}
