/*
 * Immutable message made of a type id, text and title, all non-null strings.
 */
package com.rendania.zerocarbon.model.plants

data class Message(
    val messageTypeId: String,
    val text: String,
    val title: String
)
