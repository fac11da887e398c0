/*
 * Carries a message's type id, title and text beside the response data.
 */
package com.rendania.zerocarbon.model.plant_data_complete

data class Message(
    val messageTypeId: String,
    val text: String,
    val title: String
)
