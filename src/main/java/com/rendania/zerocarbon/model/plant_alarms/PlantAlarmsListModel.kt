/*
 * Describes one alarm record with its IDs, inverter and plant details, level and boolean status;
 * created_at is stored as a plain Int.
 */
package com.rendania.zerocarbon.model.plant_alarms

data class PlantAlarmsListModel(
    val alarm_id: String,
    val alarm_name: String,
    val created_at: Int,
    val inverter_description: String,
    val inverter_serial_id: String,
    val plant_id: Int,
    val plant_location: String,
    val plant_name: String,
    val serial_id: String,
    val alarm_level: String,
    val status: Boolean
)
