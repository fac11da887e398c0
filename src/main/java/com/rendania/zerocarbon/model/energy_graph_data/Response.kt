/*
 * One graph point: a date string with the energy and money saved.
 */
package com.rendania.zerocarbon.model.energy_graph_data

data class Response(
    val date:String,
    val energysaved:Double,
    val moneysaved:Double

)
