/*
 * Gives this screen one navigation action, forwarded unchanged to the action of the same name in
 * NavSecondaryDirections; instances cannot be created.
 */
package com.rendania.zerocarbon.ui.plant_alarms

import androidx.navigation.NavDirections

import com.rendania.zerocarbon.NavSecondaryDirections

class PlantAlarmsFragmentDirections private constructor() {
    companion object {
        fun actionEnergyGraphDetailToNavigationAnalysis(): NavDirections = NavSecondaryDirections.actionEnergyGraphDetailToNavigationAnalysis()
    }
}
