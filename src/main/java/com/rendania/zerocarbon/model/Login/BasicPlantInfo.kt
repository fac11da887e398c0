/*
 * Holds one plant's name, type, location, panel count and maximum power, keyed by serialID.
 */
package com.rendania.zerocarbon.model.Login

import java.io.Serializable

data class BasicPlantInfo(
    val panelsinstalled: Int,
    val plantlocation: String,
    val plantmaximumpower: Float,
    val plantname: String,
    val planttype: String,
    val serialID: Int
):Serializable
