package com.rendania.zerocarbon.model.plant_data_updated

import com.google.gson.annotations.SerializedName

/**
 * The device id that belongs to a plant serial id.
 */
data class Data_names(
    @SerializedName("name")
    val name: String
)
