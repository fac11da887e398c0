/*
 * Hands the login, customer and notification-tag calls to the injected LoginRepository and gives
 * its LiveData straight back to the caller. Nothing is transformed or stored here, so observers
 * see exactly the Resource states the repository emits.
 */
package com.rendania.zerocarbon.ui.login

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

import com.rendania.zerocarbon.model.Login.LoginResponse
import com.rendania.zerocarbon.model.Resource
import com.rendania.zerocarbon.model.customers.Customers
import com.rendania.zerocarbon.model.login_with_customers_plants.LoginResponseWithCustomers
import com.rendania.zerocarbon.model.notifications.NotificationTagsModel
import com.rendania.zerocarbon.repository.LoginRepository

import javax.inject.Inject

class LoginViewModel @Inject constructor(
    val repository: LoginRepository
) : ViewModel(){

    /**
     * Each call asks the repository again with the given credentials; the ViewModel keeps no
     * reference to the returned LiveData.
     */
    fun login(username: String, password: String): LiveData<Resource<LoginResponse>> = repository.loginCall(username, password)

    fun loginWithCustomers(username: String, password: String): LiveData<Resource<LoginResponseWithCustomers>> = repository.loginWithCustomersCall(username, password)
    /**
     * The token is passed to the repository's tokenId parameter unchanged.
     */
    fun fetchCustomers(token:String): LiveData<Resource<Customers>> = repository.fetchCustomers(tokenId = token)
    fun getNotificationTags(token:String): LiveData<Resource<NotificationTagsModel>> = repository.getNotificationTags(token  = token)



}
