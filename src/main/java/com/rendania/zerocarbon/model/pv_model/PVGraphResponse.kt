/*
 * Pairs a list of Data items with a single Message in one immutable value.
 */
package com.rendania.zerocarbon.model.pv_model

data class PVGraphResponse(
    val data: List<Data>,
    val message: Message
)
