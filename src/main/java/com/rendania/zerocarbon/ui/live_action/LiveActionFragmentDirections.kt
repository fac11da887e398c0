/*
 * Provides the navigation actions that lead away from the live-action screen. Each one is built as
 * an argument-free ActionOnlyNavDirections from a graph action id.
 */
package com.rendania.zerocarbon.ui.live_action

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.rendania.zerocarbon.NavSecondaryDirections
import com.rendania.zerocarbon.R

class LiveActionFragmentDirections private constructor() {
  companion object {
    fun actionLiveActionFragmentToInverterFragment3(): NavDirections =
        ActionOnlyNavDirections(R.id.action_LiveActionFragment_to_inverterFragment3)

    fun actionLiveActionFragmentToLiveActionDetailsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_LiveActionFragment_to_LiveActionDetailsFragment)

    /**
     * This action points from the live-action destination back to the same destination.
     */
    fun actionLiveActionFragmentToLiveActionFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_LiveActionFragment_to_LiveActionFragment)

    /**
     * Delegates to NavSecondaryDirections, so the shared analysis action is defined in one place.
     */
    fun actionEnergyGraphDetailToNavigationAnalysis(): NavDirections =
        NavSecondaryDirections.actionEnergyGraphDetailToNavigationAnalysis()
  }
}
