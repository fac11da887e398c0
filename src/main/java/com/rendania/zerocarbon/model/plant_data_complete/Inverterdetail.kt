/*
 * Describes one inverter: its identifiers, energy and power totals, per-phase readings,
 * temperature, a numeric status with its description, and its alarms.
 */
package com.rendania.zerocarbon.model.plant_data_complete

/**
 * Phase fields such as p1power are Strings while the totals are numeric, so they must be parsed
 * before any arithmetic.
 */
data class Inverterdetail(
    val description: String,
    val inverterSerialID: String,
    val lifetimeenergy: Double,
    val maxPower: Int,
    val p1Amp: String,
    val p1Current: String,
    val p1power: String,
    val p2Amp: String,
    val p2Current: String,
    val p2power: String,
    val percentagepartner: Double,
    val powergenerated: Double,
    val serialid: String,
    val temperature: Double,
    val alarms:List<InvertorAlarmsData>,
    val status_description: String,
    val status: Int
)
