/*
 * Wraps the alarm records of a response; a plain class, so no generated equals or copy.
 */
package com.rendania.zerocarbon.model.plant_alarms

class Data(
    val alarms_list: List<PlantAlarmsListModel>
)
