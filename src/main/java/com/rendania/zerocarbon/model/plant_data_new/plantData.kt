/*
 * Top-level wrapper pairing one Data payload with one Message, both declared non-null.
 */
package com.rendania.zerocarbon.model.plant_data_new

data class plantData(
    val data: Data,
    val message: Message
)
