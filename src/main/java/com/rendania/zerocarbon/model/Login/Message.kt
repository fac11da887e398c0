/*
 * Holds a message's title, text and type id, all as strings.
 */
package com.rendania.zerocarbon.model.Login

import java.io.Serializable

data class Message(
    val messageTypeId: String,
    val text: String,
    val title: String,
):Serializable
