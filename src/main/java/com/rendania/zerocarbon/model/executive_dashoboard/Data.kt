/*
 * Describes one executive dashboard record as Gson maps it from JSON: power and energy figures,
 * plant counts by working state, alarm counts, a working list and an alarm list. Each field's JSON
 * key is fixed by @SerializedName, so renaming a Kotlin property leaves parsing unchanged.
 * ExecutiveDashboardResponse carries a list of these records.
 */
package com.rendania.zerocarbon.model.executive_dashoboard

import com.google.gson.annotations.SerializedName
import com.rendania.zerocarbon.model.plant_alarms.PlantAlarmsListModel

/**
 * The key "alarms_list" fills plant_alarms, the only field whose name differs from its JSON key.
 * Its elements are PlantAlarmsListModel from the plant_alarms package.
 */
data class Data(
    @SerializedName("serialid")
    val serialid: Int,
    @SerializedName("powernow")
    val powernow: Double,
    @SerializedName("totalpower")
    val totalpower: Double,
    @SerializedName("powerfromsolar")
    val powerfromsolar: Double,
    @SerializedName("powerfromwapda")
    val powerfromwapda: Int,
    @SerializedName("generator")
    val generator: Int,
    @SerializedName("powersold")
    val powersold: Int,
    @SerializedName("energyconsumed")
    val energyconsumed: Double,
    @SerializedName("totalplants")
    val totalplants: Int,
    @SerializedName("workingplants")
    val workingplants: Int,
    @SerializedName("partiallyworking")
    val partiallyworking: Int,
    @SerializedName("notworking")
    val notworking: Int,
    @SerializedName("alarmsinverter")
    val alarmsinverter: Int,
    @SerializedName("alarmsgenerator")
    val alarmsgenerator: Int,
    @SerializedName("controllers")
    val controllers: Int,
    @SerializedName("energytoday")
    val energytoday: Int,
    @SerializedName("total_alarms")
    val total_alarms: Int,
    @SerializedName("lazyLoader")
    val lazyLoader: LazyLoader,
    @SerializedName("working_list")
    val working_list: ArrayList<Working_list>,
    @SerializedName("alarms_list")
    val plant_alarms: ArrayList<PlantAlarmsListModel>,
    @SerializedName("maximumcapacity")
    val maximumcapacity: Double
)
