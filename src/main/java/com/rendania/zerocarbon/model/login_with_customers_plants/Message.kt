/*
 * Message made of a type id, text and title, all kept as plain strings.
 */
package com.rendania.zerocarbon.model.login_with_customers_plants

data class Message(
    val messageTypeId: String,
    val text: String,
    val title: String
)
