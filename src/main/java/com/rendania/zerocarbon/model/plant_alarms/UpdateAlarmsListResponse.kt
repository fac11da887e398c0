/*
 * Top-level response that holds the alarm list under data and the status under meta.
 */
package com.rendania.zerocarbon.model.plant_alarms

data class UpdateAlarmsListResponse(
    val data: Data,
    val meta: Meta
)
