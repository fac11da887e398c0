/*
 * Supplies the one navigation action from the admin dashboard to the plant alarms destination, as
 * NavDirections that carry no arguments.
 */
package com.rendania.zerocarbon.ui.dashobard_admin.admin_dashobard_fragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.rendania.zerocarbon.R

class AdminDashbaordFragmentDirections private constructor() {
  companion object {
    public fun actionNavigationDashboardAdminToPlantAlarmsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_navigation_dashboard_admin_to_plantAlarmsFragment)
  }
}
