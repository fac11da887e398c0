/*
 * Carries a single serial_id string, the only field in this body.
 */
package com.rendania.zerocarbon.model.plant_alarms

data class PlantAlarmBody(
val serial_id: String

)
