/*
 * Supplies the one argument-free navigation action from the not-working-plants destination back to
 * the customer destination, as NavDirections.
 */
package com.rendania.zerocarbon.ui.dashobard_admin.customers_fragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.rendania.zerocarbon.R

class Not_working_plants_fragmentDirections private constructor() {
  companion object {
    public fun actionNotWorkingPlantsFragment2ToNavigationCustomer(): NavDirections =
        ActionOnlyNavDirections(R.id.action_not_working_plants_fragment2_to_navigation_customer)
  }
}
