/*
 * Describes one plant. Gson fills each field from the JSON key of the same name, except
 * plant_alarms, which is read from the key alarm_list.
 */
package com.rendania.zerocarbon.model.plant_data_new

import com.google.gson.annotations.SerializedName
import com.rendania.zerocarbon.model.plant_alarms.PlantAlarmsListModel

/**
 * LazyLoader declares no fields, so whatever object arrives under lazyLoader is parsed as an empty
 * LazyLoader.
 */
data class Data(
    val commissioning_date: Int,
    val images_list: List<String>,
    val lastupdatereceived: Int,
    val lazyLoader: LazyLoader,
    val lifetimeenergy: Int,
    val plantcost: Double,
    val plantid: Int,
    val plantlocationlat: Double,
    val plantlocationlng: Double,
    val plantname: String,
    val planttype: Int,
    val savingsfromsolar: Int,
    val v_highestperforminginverter: String,
    val v_leastperforminginverter: String,
    val v_maximumcapacity: Double,
    @SerializedName("alarm_list")
    val plant_alarms:ArrayList<PlantAlarmsListModel>
)
