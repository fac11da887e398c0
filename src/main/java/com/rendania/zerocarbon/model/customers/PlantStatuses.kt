/*
 * Data class holding four integer counts, one for each plant status field.
 */
package com.rendania.zerocarbon.model.customers

data class PlantStatuses(
    val Communication_Error: Int,
    val Not_Working: Int,
    val Partially_Working: Int,
    val Working: Int
)
