/*
 * Builds navigation actions that lead out of the energy graph detail destination. Each function
 * returns a NavDirections with no arguments. The first two wrap an action id directly, and the
 * third passes the call on to NavSecondaryDirections.
 */
package com.rendania.zerocarbon

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class EnergyGraphDetailDirections private constructor() {
  companion object {
    fun actionEnergyGraphDetailToNavigationAnalysis2(): NavDirections =
        ActionOnlyNavDirections(R.id.action_energyGraphDetail_to_navigation_analysis2)

    fun actionEnergyGraphDetailToNavigationDashboard(): NavDirections =
        ActionOnlyNavDirections(R.id.action_energyGraphDetail_to_navigation_dashboard)

    fun actionEnergyGraphDetailToNavigationAnalysis(): NavDirections =
        NavSecondaryDirections.actionEnergyGraphDetailToNavigationAnalysis()
  }
}
