/*
 * Top-level energy graph result that pairs the Data payload with a status Message.
 */
package com.rendania.zerocarbon.model.energy_graph_data

data class Energy_Data(
    val data: Data,
    val message: Message
)
