/*
 * Same three string fields as Message, as a separate type for PlantNames.
 */
package com.rendania.zerocarbon.model.plant_data_updated

data class Message_names(
    val messageTypeId: String,
    val text: String,
    val title: String
)
