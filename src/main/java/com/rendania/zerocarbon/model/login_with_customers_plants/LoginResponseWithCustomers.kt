/*
 * Pairs one Data payload with one Message; neither property is nullable.
 */
package com.rendania.zerocarbon.model.login_with_customers_plants

data class LoginResponseWithCustomers(
    val data: Data,
    val message: Message
)
