/*
 * Wraps the graph detail screen's navigation actions as NavDirections objects: two build
 * action-only directions from this fragment's action ids, and the third delegates to
 * NavSecondaryDirections. The private constructor leaves only the companion functions usable.
 */
package com.rendania.zerocarbon.ui.graph_detail_fragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.rendania.zerocarbon.NavSecondaryDirections
import com.rendania.zerocarbon.R

class GraphDetailFragmentDirections private constructor() {
    companion object {
        fun actionGraphDetailFragmentToNavigationDashboard(): NavDirections =
            ActionOnlyNavDirections(R.id.action_graphDetailFragment_to_navigation_dashboard)

        fun actionGraphDetailFragmentToNavigationAnalysis(): NavDirections =
            ActionOnlyNavDirections(R.id.action_graphDetailFragment_to_navigation_analysis)

        fun actionEnergyGraphDetailToNavigationAnalysis(): NavDirections =
            NavSecondaryDirections.actionEnergyGraphDetailToNavigationAnalysis()
    }
}
