/*
 * Status message carried with a result, made of a type id, a text and a title.
 */
package com.rendania.zerocarbon.model.energy_graph_data

data class Message(
    val messageTypeId: String,
    val text: String,
    val title: String
)
