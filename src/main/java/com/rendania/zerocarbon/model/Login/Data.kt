/*
 * Bundles a token with one customer's details and a list of plants.
 */
package com.rendania.zerocarbon.model.Login

import java.io.Serializable

data class Data(
    val basicPlantInfoList: List<BasicPlantInfo>,
    val customerBasicDetails: CustomerBasicDetails,
    val token: String
):Serializable
