/*
 * Supplies the one argument-free navigation action from the customer destination to the
 * not-working-plants destination, as NavDirections.
 */
package com.rendania.zerocarbon.ui.dashobard_admin.customers_fragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.rendania.zerocarbon.R

class CustomersFragmentDirections private constructor() {
  companion object {
    public fun actionNavigationCustomerToNotWorkingPlantsFragment2(): NavDirections =
        ActionOnlyNavDirections(R.id.action_navigation_customer_to_not_working_plants_fragment2)
  }
}
