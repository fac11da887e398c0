/*
 * Exposes one call that fetches the executive dashboard through ZeroCarbonServiceTest for a given
 * token. The request is supplied by the createCall override of an anonymous
 * NetworkBoundResourceOnline, and asLiveData hands callers a LiveData of Resource to observe.
 */
package com.rendania.zerocarbon.repository

import androidx.lifecycle.LiveData
import com.rendania.zerocarbon.api.ApiResponse
import com.rendania.zerocarbon.api.ZeroCarbonServiceTest
import com.rendania.zerocarbon.model.Resource
import com.rendania.zerocarbon.model.executive_dashoboard.ExecutiveDashboardResponse
import javax.inject.Inject

class AdminDashboardRepository @Inject constructor(
    private val zeroCarbonService: ZeroCarbonServiceTest) {

    fun adminDashboardCall(token: String): LiveData<Resource<ExecutiveDashboardResponse>> {
        return object : NetworkBoundResourceOnline<ExecutiveDashboardResponse>() {
            override fun createCall(): LiveData<ApiResponse<ExecutiveDashboardResponse>> {
                // The token is forwarded unchanged; no formatting or empty check is applied here.
                return zeroCarbonService.getExecutiveDashobard(token)
            }
        }.asLiveData()
    }
}
