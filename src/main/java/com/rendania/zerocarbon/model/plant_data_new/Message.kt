/*
 * Three strings carried alongside Data: a type id, title and text.
 */
package com.rendania.zerocarbon.model.plant_data_new

data class Message(
    val messageTypeId: String,
    val text: String,
    val title: String
)
