/*
 * Holds the injected alarms repository and passes alarm status updates straight through to it. The
 * fragment observes whatever LiveData the repository returns for the given token and SenderAlarm.
 */
package com.rendania.zerocarbon.ui.plant_alarms

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

import com.rendania.zerocarbon.model.Resource
import com.rendania.zerocarbon.model.plant_alarms.SenderAlarm
import com.rendania.zerocarbon.model.plant_alarms.UpdateAlarmsListResponse
import com.rendania.zerocarbon.repository.AlarmsListRepository

import javax.inject.Inject

class PlantAlarmsViewModel @Inject
    constructor(val repository: AlarmsListRepository): ViewModel(){

    fun updateAlarmStatus(token:String,senderAlarm: SenderAlarm):LiveData<Resource<UpdateAlarmsListResponse>>{
        return repository.updateAlarmStatus(token,senderAlarm)
    }
}
