/*
 * Holds one plant record as ten immutable properties, which together drive the generated equality,
 * hashing and copy.
 */
package com.rendania.zerocarbon.model.plants

data class Data(
    val customerID: Int,
    val lazyLoader: LazyLoader,
    val name: String,
    val plantlocation: String,
    val plantmaximumpower: Double,
    val plantname: String,
    val powernow: Int,
    val serialID: Int,
    val workingstatus: String,
    val plant_current_status: String
)
