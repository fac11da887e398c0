/*
 * Holds a response's status message, numeric status code and success flag.
 */
package com.rendania.zerocarbon.model.plant_alarms

data class Meta(
    val message: String,
    val status_code: Int,
    val success: Boolean
)
