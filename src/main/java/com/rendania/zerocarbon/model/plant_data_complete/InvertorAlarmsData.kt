/*
 * Records one inverter alarm by id and name, with an Int creation time.
 */
package com.rendania.zerocarbon.model.plant_data_complete

data class InvertorAlarmsData(
    val alarm_id: String,
    val alarm_name: String,
    val created_at: Int
)
