/*
 * Pairs a mutable java.util.ArrayList of plant Data records with one Message.
 */
package com.rendania.zerocarbon.model.plants

import java.util.ArrayList

data class PlantsResponse(
    val data: ArrayList<Data>,
    val message: Message
)
