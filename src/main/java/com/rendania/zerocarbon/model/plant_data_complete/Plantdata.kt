/*
 * Holds one set of plant readings as Doubles with an Int timestamp; being a data class, it gets
 * value equality and copy().
 */
package com.rendania.zerocarbon.model.plant_data_complete

data class Plantdata(
    val batterycurrent: Double,
    val batterystatus: Double,
    val energygenerated: Double,
    val humidity: Double,
    val lifetimeenergy: Double,
    val powergenerated: Double,
    val powersold: Double,
    val powerused: Double,
    val temperature: Double,
    val timestamp: Int
)
