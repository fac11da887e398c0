/*
 * Groups a list of inverter identifiers with Int start and end timestamps that bound a range.
 */
package com.rendania.zerocarbon.model.pv_model

data class PVGraphRequest(
    val endtimestamp: Int,
    val inverters: List<String>,
    val starttimestamp: Int
)
