/*
 * Gives NotificationsActivity its notifications by passing the token straight to the injected
 * NotificationsRepository and returning that repository's LiveData unchanged, so all loading and
 * status handling happens there.
 */
package com.rendania.zerocarbon.ui.notifications

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.rendania.zerocarbon.model.Resource
import com.rendania.zerocarbon.model.notifications.NotificationModel
import com.rendania.zerocarbon.repository.NotificationsRepository
import javax.inject.Inject

class NotificationsViewModel @Inject constructor(val repository: NotificationsRepository) : ViewModel() {

    fun getNotifications(
        token: String
    ): LiveData<Resource<NotificationModel>> {
        return repository.getNotifications(token)
    }
}
