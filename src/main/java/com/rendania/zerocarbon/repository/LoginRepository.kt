/*
 * Exposes login, customer lookup and notification-tag requests as LiveData built on
 * NetworkBoundResourceOnline, each holding loading and then one success or error. The two login
 * variants send the same username/password model to different endpoints and differ only in the
 * response type they parse. The other two take a token string. Each call constructs a new resource
 * that sends its request during construction, so it must run on the main thread, and a repeated
 * call repeats the request.
 */
package com.rendania.zerocarbon.repository

import androidx.lifecycle.LiveData
import com.rendania.zerocarbon.api.ApiResponse
import com.rendania.zerocarbon.api.ZeroCarbonLoginService
import com.rendania.zerocarbon.model.Login.LoginRequestModel
import com.rendania.zerocarbon.model.Login.LoginResponse
import com.rendania.zerocarbon.model.Resource
import com.rendania.zerocarbon.model.customers.Customers
import com.rendania.zerocarbon.model.login_with_customers_plants.LoginResponseWithCustomers
import com.rendania.zerocarbon.model.notifications.NotificationTagsModel
import javax.inject.Inject

class LoginRepository @Inject constructor(private val zeroCarbonService: ZeroCarbonLoginService) {


    fun loginCall(
        username: String,
        password: String
    ): LiveData<Resource<LoginResponse>> {
        return object : NetworkBoundResourceOnline<LoginResponse>() {

            override fun createCall(): LiveData<ApiResponse<LoginResponse>> {
                // The username and password are wrapped in a new LoginRequestModel on every call,
                // and the repository keeps none of them.
                return zeroCarbonService.callLoginApi(LoginRequestModel(username, password))
            }

        }.asLiveData()
    }

    fun loginWithCustomersCall(
        username: String,
        password: String
    ): LiveData<Resource<LoginResponseWithCustomers>> {
        return object : NetworkBoundResourceOnline<LoginResponseWithCustomers>() {

            override fun createCall(): LiveData<ApiResponse<LoginResponseWithCustomers>> {
                return zeroCarbonService.callLoginWithCustomersANdPlant(LoginRequestModel(username, password))
            }

        }.asLiveData()
    }

    fun fetchCustomers(tokenId: String): LiveData<Resource<Customers>> {
        return object : NetworkBoundResourceOnline<Customers>() {
            override fun createCall(): LiveData<ApiResponse<Customers>> {
                // tokenId goes to the service unchanged, and any failure arrives as a Resource
                // error with null data.
                return zeroCarbonService.getCustomers(tokenId)
            }
        }.asLiveData()
    }

    fun getNotificationTags(token: String): LiveData<Resource<NotificationTagsModel>> {
        return object : NetworkBoundResourceOnline<NotificationTagsModel>() {
            override fun createCall(): LiveData<ApiResponse<NotificationTagsModel>> {
                return zeroCarbonService.GetNotificationTags(token)
            }
        }.asLiveData()
    }


}
