/*
 * Holds a notifications response as nested data classes: a list of per-plant notifications plus a
 * message with a type id, title and text.
 */
package com.rendania.zerocarbon.model.notifications

import java.util.ArrayList

//Notifications
data class NotificationModel(
    val `data`: NotificationData,
    val message: Message
) {
    /**
     * The list is a java.util.ArrayList, so its contents can change even though the property
     * itself is a read-only val.
     */
    data class NotificationData(
        val notifications: ArrayList<Notification>
    ) {

        /**
         * Each entry pairs the alert text and timestamp with a snapshot of the plant's name,
         * location, status and maximum power.
         */
        data class Notification(
            val description: String,
            val plant_id: Int,
            val timestamp: Long,
            val title: String,
            val type: Int,
            val plantname:String,
            val plantlocation:String,
            val workingstatus:String,
            val plant_current_status:String,
            val plantmaximumpower:Double
        )
    }

    data class Message(
        val messageTypeId: String,
        val text: String,
        val title: String
    )
}
