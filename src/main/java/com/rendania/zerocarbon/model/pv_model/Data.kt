/*
 * One inverter reading: the p1 and p2 figures are strings, powergenerated is a Float and timestamp
 * is an Int.
 */
package com.rendania.zerocarbon.model.pv_model

data class Data(
    val inverterserialid: String,
    val p1Amp: String,
    val p1Current: String,
    val p1power: String,
    val p2Amp: String,
    val p2Current: String,
    val p2power: String,
    val powergenerated: Float,
    val serialid: String,
    val timestamp: Int
)
