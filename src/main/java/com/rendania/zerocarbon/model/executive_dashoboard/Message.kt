/*
 * Dashboard status message with the same shape as the energy graph Message.
 */
package com.rendania.zerocarbon.model.executive_dashoboard

data class Message(
    val messageTypeId: String,
    val text: String,
    val title: String
)
