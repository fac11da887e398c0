/*
 * One customer's contact details, plant status counts, serial id, and energy and capacity totals,
 * held in a data class.
 */
package com.rendania.zerocarbon.model.customers

data class Data(
    val customeraddress: String,
    val customername: String,
    val customerphonenumber: String,
    val lazyLoader: LazyLoader,
    val plant_statuses: PlantStatuses,
    val serialid: Int,
    val totalenergynow: Int,
    val totalplants: Int,
    val totalplantscapacity: Double
)
