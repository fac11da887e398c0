/*
 * Data class holding three strings: a message type id, a text and a title.
 */
package com.rendania.zerocarbon.model.customers

data class Message(
    val messageTypeId: String,
    val text: String,
    val title: String
)
