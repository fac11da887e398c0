/*
 * Carries a customer's name, address and phone number together with a serialID.
 */
package com.rendania.zerocarbon.model.Login

import java.io.Serializable

data class CustomerBasicDetails(
    val customerAddress: String,
    val customerName: String,
    val customerPhoneNumer: String,
    val serialID: Int
):Serializable
