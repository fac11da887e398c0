/*
 * Logs in with a username and password through ZeroCarbonService and returns LiveData of Resource
 * holding the customers-and-plants login response. As in the other repositories, the request is
 * built inside createCall of an anonymous NetworkBoundResourceOnline and exposed through
 * asLiveData.
 */
package com.rendania.zerocarbon.repository

import androidx.lifecycle.LiveData
import com.rendania.zerocarbon.api.ApiResponse
import com.rendania.zerocarbon.api.ZeroCarbonService
import com.rendania.zerocarbon.model.Login.LoginRequestModel
import com.rendania.zerocarbon.model.Resource
import com.rendania.zerocarbon.model.login_with_customers_plants.LoginResponseWithCustomers
import javax.inject.Inject

class CustomersRepository @Inject constructor(
    private val zeroCarbonService: ZeroCarbonService
) {
    fun loginWithCustomersCall(username: String, password: String): LiveData<Resource<LoginResponseWithCustomers>> {
        return object : NetworkBoundResourceOnline<LoginResponseWithCustomers>() {
            override fun createCall(): LiveData<ApiResponse<LoginResponseWithCustomers>> {
                // A new LoginRequestModel is built from the raw credentials each time createCall
                // runs; nothing here trims them or rejects blank values.
                return zeroCarbonService.callLoginWithCustomersANdPlant(LoginRequestModel(username, password))
            }
        }.asLiveData()
    }

}
