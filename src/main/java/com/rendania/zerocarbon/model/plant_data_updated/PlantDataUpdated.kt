/*
 * Pairs one Data record with its Message, and neither may be null.
 */
package com.rendania.zerocarbon.model.plant_data_updated

data class PlantDataUpdated(
    val data: Data,
    val message: Message
)
