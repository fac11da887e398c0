/*
 * Pairs a Data_names with a Message_names, and neither may be null.
 */
package com.rendania.zerocarbon.model.plant_data_updated

data class PlantNames(
    val data: Data_names,
    val message: Message_names
)
