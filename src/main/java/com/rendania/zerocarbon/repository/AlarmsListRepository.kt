/*
 * Sends an alarm status update through ZeroCarbonService and exposes the outcome as LiveData of
 * Resource. The service call sits inside the createCall override of an anonymous
 * NetworkBoundResourceOnline, so it happens only when that base class invokes createCall, not
 * directly when updateAlarmStatus is entered.
 */
package com.rendania.zerocarbon.repository

import androidx.lifecycle.LiveData
import com.rendania.zerocarbon.api.ApiResponse
import com.rendania.zerocarbon.api.ZeroCarbonService
import com.rendania.zerocarbon.model.Resource
import com.rendania.zerocarbon.model.plant_alarms.SenderAlarm
import com.rendania.zerocarbon.model.plant_alarms.UpdateAlarmsListResponse
import javax.inject.Inject

class AlarmsListRepository  @Inject constructor(
    private val zeroCarbonService: ZeroCarbonService
) {


    /**
     * The SenderAlarm is passed unchanged as the request payload.
     */
    fun updateAlarmStatus(token: String, senderAlarm:SenderAlarm): LiveData<Resource<UpdateAlarmsListResponse>> {
        return object : NetworkBoundResourceOnline<UpdateAlarmsListResponse>() {
            override fun createCall(): LiveData<ApiResponse<UpdateAlarmsListResponse>> {
                // token and senderAlarm are captured by this anonymous object, so each
                // updateAlarmStatus call yields its own independent request.
                return zeroCarbonService.updateAlarmStatus(token,senderAlarm)
            }
        }.asLiveData()
    }

}
