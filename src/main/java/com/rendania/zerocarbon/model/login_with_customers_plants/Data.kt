/*
 * Holds the customer list, role strings, token and username; no property is nullable.
 */
package com.rendania.zerocarbon.model.login_with_customers_plants

data class Data(
    val customersWithPlants: List<CustomersWithPlant>,
    val roles: List<String>,
    val token: String,
    val username: String
)
