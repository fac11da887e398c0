/*
 * Holds a response with a list of tag strings and a message shaped like NotificationModel's,
 * declared here as its own type.
 */
package com.rendania.zerocarbon.model.notifications

data class NotificationTagsModel(
    val `data`: Data,
    val message: Message
) {
    data class Data(
        val tags: List<String>
    )

    data class Message(
        val messageTypeId: String,
        val text: String,
        val title: String
    )
}
