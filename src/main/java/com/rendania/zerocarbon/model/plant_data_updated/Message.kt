/*
 * Holds a message's type id, title and text, compared field by field.
 */
package com.rendania.zerocarbon.model.plant_data_updated

data class Message(
    val messageTypeId: String,
    val text: String,
    val title: String
)
