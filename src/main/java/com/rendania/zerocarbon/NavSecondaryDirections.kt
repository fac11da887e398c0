/*
 * Navigation directions helper whose only action leads from the energy graph detail screen to the
 * analysis destination.
 */
package com.rendania.zerocarbon

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class NavSecondaryDirections private constructor() {
    companion object {
        fun actionEnergyGraphDetailToNavigationAnalysis(): NavDirections {
            return ActionOnlyNavDirections(R.id.action_energyGraphDetail_to_navigation_analysis)
        }
    }
}
