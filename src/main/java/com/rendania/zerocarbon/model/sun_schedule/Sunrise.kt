/*
 * Wraps one Results value together with a status string.
 */
package com.rendania.zerocarbon.model.sun_schedule

data class Sunrise(
    val results: Results,
    val status: String
)
