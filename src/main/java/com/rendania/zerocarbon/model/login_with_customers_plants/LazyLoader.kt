/*
 * Class with no members, so instances carry no state and compare only by identity.
 */
package com.rendania.zerocarbon.model.login_with_customers_plants

class LazyLoader
