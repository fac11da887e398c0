/*
 * Top-level data class pairing a list of customer records with one message.
 */
package com.rendania.zerocarbon.model.customers

import java.util.ArrayList

data class Customers(
    val `data`: ArrayList<Data>,
    val message: Message
)
