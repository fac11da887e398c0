/*
 * Retrofit endpoints for sign-in and the lookups that follow it. Both sign-in calls post a
 * LoginRequestModel. The customer list and the notification tags need the token as the
 * Authorization header. Each call returns LiveData of ApiResponse.
 */
package com.rendania.zerocarbon.api

import androidx.lifecycle.LiveData

import com.rendania.zerocarbon.model.Login.LoginRequestModel
import com.rendania.zerocarbon.model.Login.LoginResponse
import com.rendania.zerocarbon.model.customers.Customers
import com.rendania.zerocarbon.model.login_with_customers_plants.LoginResponseWithCustomers
import com.rendania.zerocarbon.model.notifications.NotificationTagsModel

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST

interface ZeroCarbonLoginService {

    //SignIn API
    @POST("api/auth/SignIn")
    fun callLoginApi(
        @Body loginRequestModel: LoginRequestModel
    ): LiveData<ApiResponse<LoginResponse>>

    /**
     * The leading slash resolves this path from the host root, dropping any path of the base URL.
     * The relative paths here keep that path.
     */
    @GET("/iot_api/auth/FetchCustomersList")
    fun getCustomers(
        @Header("Authorization") token: String
    ): LiveData<ApiResponse<Customers>>

    @POST("api/auth/SignInWithPlants")
    fun callLoginWithCustomersANdPlant(
        @Body loginRequestModel: LoginRequestModel
    ): LiveData<ApiResponse<LoginResponseWithCustomers>>

    @GET("iot_api/auth/GetNotificationTags")
    fun GetNotificationTags(
        @Header("Authorization") token: String
    ): LiveData<ApiResponse<NotificationTagsModel>>



}
