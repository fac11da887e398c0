/*
 * Holds the energy graph payload: a list of per-date Response entries.
 */
package com.rendania.zerocarbon.model.energy_graph_data

data class Data(
    val response: List<Response>
)
