/*
 * Gives InverterAlarmsFragment a navigation action by forwarding to the matching global action in
 * NavSecondaryDirections; the private constructor leaves only the companion function usable.
 */
package com.rendania.zerocarbon.ui.inverter_details

import androidx.navigation.NavDirections

import com.rendania.zerocarbon.NavSecondaryDirections

class InverterAlarmsFragmentDirections private constructor() {
  companion object {
    fun actionEnergyGraphDetailToNavigationAnalysis(): NavDirections =
        NavSecondaryDirections.actionEnergyGraphDetailToNavigationAnalysis()
  }
}
