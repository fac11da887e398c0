/*
 * Passes a username and password to CustomersRepository's loginWithCustomersCall and returns its
 * LiveData unchanged, so observers get the repository's Resource-wrapped login and customers
 * response.
 */
package com.rendania.zerocarbon.ui.customers

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.rendania.zerocarbon.model.Resource
import com.rendania.zerocarbon.model.login_with_customers_plants.LoginResponseWithCustomers
import com.rendania.zerocarbon.repository.CustomersRepository
import javax.inject.Inject

class CustomersViewModel @Inject constructor(val repository: CustomersRepository) : ViewModel() {

    fun loginWithCustomers(
        username: String,
        password: String
    ): LiveData<Resource<LoginResponseWithCustomers>> {
        return repository.loginWithCustomersCall(
            username,
            password
        )
    }

}
