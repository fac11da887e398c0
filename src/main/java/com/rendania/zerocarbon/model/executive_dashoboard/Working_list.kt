/*
 * Immutable record of one plant's id, name, status, location and maximum power.
 */
package com.rendania.zerocarbon.model.executive_dashoboard

data class Working_list(
    val plant_id: Int,
    val plant_name: String,
    val status: String,
    val location: String,
    val max_power: Double
)
