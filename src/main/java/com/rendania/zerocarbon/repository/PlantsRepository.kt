/*
 * Loads the plants of one customer as LiveData that starts at loading and then holds the
 * PlantsResponse or an error message with null data.
 */
package com.rendania.zerocarbon.repository

import androidx.lifecycle.LiveData
import com.rendania.zerocarbon.api.ApiResponse
import com.rendania.zerocarbon.api.ZeroCarbonService
import com.rendania.zerocarbon.model.Resource
import com.rendania.zerocarbon.model.plants.PlantsResponse
import javax.inject.Inject

class PlantsRepository @Inject constructor(private val zeroCarbonService: ZeroCarbonService) {


    fun getPlants(token : String, customerId : Int): LiveData<Resource<PlantsResponse>> {
        return object : NetworkBoundResourceOnline<PlantsResponse>() {

            override fun createCall(): LiveData<ApiResponse<PlantsResponse>> {
                // token and customerId are passed through unchanged, and each getPlants call sends
                // a fresh request.
                return zeroCarbonService.getPlantsByCustomer(token,customerId)
            }

        }.asLiveData()
    }


}
