/*
 * Immutable record of one plant: its identity, location, type, energy and savings totals,
 * capacity, cost and inverter names.
 */
package com.rendania.zerocarbon.model.plant_data_updated

/**
 * Generated equals compares lazyLoader too, and as a plain class it matches only the same
 * instance.
 */
data class Data(
    val lastupdatereceived: Int,
    val lazyLoader: LazyLoader,
    val lifetimeenergy: Int,
    val plantid: Int,
    val plantlocationlat: Double,
    val plantlocationlng: Double,
    val plantname: String,
    val planttype: Int,
    val savingsfromsolar: Int,
    val v_highestperforminginverter: String,
    val v_leastperforminginverter: String,
    val v_maximumcapacity: Double,
    val plantcost: Double
)
