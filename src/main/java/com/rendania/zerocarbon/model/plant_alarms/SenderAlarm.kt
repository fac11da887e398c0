/*
 * Pairs a serial ID with a plant ID, both held as strings.
 */
package com.rendania.zerocarbon.model.plant_alarms

data class SenderAlarm(
    val serial_id: String,
    val plant_id: String
)
