/*
 * Fetches notifications for a token as LiveData that holds loading and then one success or one
 * error with null data.
 */
package com.rendania.zerocarbon.repository

import androidx.lifecycle.LiveData
import com.rendania.zerocarbon.api.ApiResponse
import com.rendania.zerocarbon.api.ZeroCarbonService
import com.rendania.zerocarbon.model.Resource
import com.rendania.zerocarbon.model.notifications.NotificationModel
import javax.inject.Inject

class NotificationsRepository @Inject constructor(private val zeroCarbonService: ZeroCarbonService) {


    fun getNotifications(token : String): LiveData<Resource<NotificationModel>> {
        return object : NetworkBoundResourceOnline<NotificationModel>() {

            override fun createCall(): LiveData<ApiResponse<NotificationModel>> {
                // The token is passed through unchanged, and every getNotifications call builds a
                // new resource that sends its own request.
                return zeroCarbonService.getNotification(token)
            }

        }.asLiveData()
    }


}
