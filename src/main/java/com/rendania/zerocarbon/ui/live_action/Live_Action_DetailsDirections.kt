/*
 * Gives the one action out of the live-action details screen, back to the live-action list. It
 * also offers the shared analysis action that NavSecondaryDirections builds.
 */
package com.rendania.zerocarbon.ui.live_action

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.rendania.zerocarbon.NavSecondaryDirections
import com.rendania.zerocarbon.R

class Live_Action_DetailsDirections private constructor() {
  companion object {
    fun actionLiveActionDetailsFragmentToLiveActionFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_LiveActionDetailsFragment_to_LiveActionFragment)

    fun actionEnergyGraphDetailToNavigationAnalysis(): NavDirections =
        NavSecondaryDirections.actionEnergyGraphDetailToNavigationAnalysis()
  }
}
