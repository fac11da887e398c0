/*
 * Wraps one Data payload together with one Message, and compares by both.
 */
package com.rendania.zerocarbon.model.plant_data_complete

data class CompletePlantData(
    val `data`: Data,
    val message: Message
)
