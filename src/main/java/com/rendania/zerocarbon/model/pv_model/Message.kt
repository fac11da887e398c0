/*
 * Immutable message of type id, text and title strings, with the same fields as the plants
 * Message.
 */
package com.rendania.zerocarbon.model.pv_model

data class Message(
    val messageTypeId: String,
    val text: String,
    val title: String
)
