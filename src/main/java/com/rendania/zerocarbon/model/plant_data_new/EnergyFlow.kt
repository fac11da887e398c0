/*
 * Energy values for home, solar and wapda; only home_to_wapda and solar_to_home can be reassigned
 * after construction.
 */
package com.rendania.zerocarbon.model.plant_data_new

import com.google.gson.annotations.SerializedName

data class EnergyFlow(
    val home: Double,
   var home_to_wapda: Int,
    @SerializedName("solar")
    val solar: Double,
    var solar_to_home: Int,
    val wapda: Double
)
