/*
 * Builds argument-free navigation directions away from the analysis screen. Each factory wraps one
 * navigation action id in an ActionOnlyNavDirections, and the last factory hands off to
 * NavSecondaryDirections instead of naming an id here.
 */
package com.rendania.zerocarbon.ui.analysis

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.rendania.zerocarbon.NavSecondaryDirections
import com.rendania.zerocarbon.R

/**
 * The constructor is private, so callers reach these directions only through the companion
 * factories.
 */
class AnalysisFragmentDirections private constructor() {
    companion object {
        fun actionNavigationAnalysisToGraphDetailFragment(): NavDirections {
            return ActionOnlyNavDirections(R.id.action_navigation_analysis_to_graphDetailFragment)
        }
        fun actionNavigationAnalysisToEnergygraphDetailFragment(): NavDirections {
            return ActionOnlyNavDirections(R.id.action_navigation_analysis_to_energygraphDetailFragment)
        }
        fun actionNavigationAnalysisToEnergyGraphDetail() : NavDirections{
            return  ActionOnlyNavDirections(R.id.action_navigation_analysis_to_energyGraphDetail)
        }

        fun actionEnergyGraphDetailToNavigationAnalysis(): NavDirections = NavSecondaryDirections.actionEnergyGraphDetailToNavigationAnalysis()

    }
}
