/*
 * Requests PV graph data for a token and a PVGraphRequest, returning LiveData that moves from
 * loading to one success or one error with null data.
 */
package com.rendania.zerocarbon.repository

import androidx.lifecycle.LiveData
import com.rendania.zerocarbon.api.ApiResponse
import com.rendania.zerocarbon.api.ZeroCarbonService
import com.rendania.zerocarbon.model.Resource
import com.rendania.zerocarbon.model.pv_model.PVGraphRequest
import com.rendania.zerocarbon.model.pv_model.PVGraphResponse
import javax.inject.Inject

class PVGraphRepository @Inject constructor(private val zeroCarbonService: ZeroCarbonService) {


    fun pvGraph(token : String,pvGraphRequest : PVGraphRequest): LiveData<Resource<PVGraphResponse>> {
        return object : NetworkBoundResourceOnline<PVGraphResponse>() {

            override fun createCall(): LiveData<ApiResponse<PVGraphResponse>> {
                // The request is sent while the resource is being constructed, so pvGraph itself
                // must be called on the main thread.
                return zeroCarbonService.getPVGraph(token,pvGraphRequest)
            }

        }.asLiveData()
    }


}
