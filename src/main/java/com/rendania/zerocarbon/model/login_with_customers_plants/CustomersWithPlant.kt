/*
 * Immutable record of a customer's contact details, serial number, plant count, total capacity and
 * current energy, plus a LazyLoader.
 */
package com.rendania.zerocarbon.model.login_with_customers_plants

data class CustomersWithPlant(
    val customeraddress: String,
    val customerid: Int,
    val customername: String,
    val customerphonenumber: String,
    val lazyLoader: LazyLoader,
    val serialID: Int,
    val totalenergynow: Double,
    val totalplants: Int,
    val totalplantscapacity: Double
)
