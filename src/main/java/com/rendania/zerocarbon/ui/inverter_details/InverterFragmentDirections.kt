/*
 * Supplies the navigation actions that lead away from the inverter screen. Each factory wraps a
 * navigation-graph action id in ActionOnlyNavDirections, which carries no arguments, and the
 * caller passes it to NavController.navigate.
 */
package com.rendania.zerocarbon.ui.inverter_details

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.rendania.zerocarbon.NavSecondaryDirections
import com.rendania.zerocarbon.R

class InverterFragmentDirections private constructor() {
  companion object {
    fun actionInverterFragment3ToNavigationDashboard(): NavDirections =
        ActionOnlyNavDirections(R.id.action_inverterFragment3_to_navigation_dashboard)

    fun actionInverterFragment3ToPVGraphFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_inverterFragment3_to_PVGraphFragment)

    fun actionInverterFragment3ToLiveActionFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_inverterFragment3_to_LiveActionFragment)

    fun actionInverterFragment3ToInverterAlarmsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_inverterFragment3_to_inverterAlarmsFragment)

    /**
     * Delegates to NavSecondaryDirections, so this analysis action is defined there and shared
     * across screens.
     */
    fun actionEnergyGraphDetailToNavigationAnalysis(): NavDirections =
        NavSecondaryDirections.actionEnergyGraphDetailToNavigationAnalysis()
  }
}
