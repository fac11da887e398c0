/*
 * Builds navigation actions that start from the dashboard destination. The first three factories
 * each wrap one action id in a NavDirections that carries no arguments.
 */
package com.rendania.zerocarbon.ui.dashboard

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.rendania.zerocarbon.NavSecondaryDirections
import com.rendania.zerocarbon.R

/**
 * The constructor is private, so directions can only be obtained through the companion factories.
 */
class DashBoardFragmentDirections private constructor() {
    companion object {
        fun actionNavigationDashboardToInverterFragment3(): NavDirections =
            ActionOnlyNavDirections(
                R.id.action_navigation_dashboard_to_inverterFragment3
            )

        fun actionNavigationDashboardToGraphDetailFragment(): NavDirections =
            ActionOnlyNavDirections(
                R.id.action_navigation_dashboard_to_graphDetailFragment
            )

        fun actionNavigationDashboardToPlantAlarmsFragment(): NavDirections =
            ActionOnlyNavDirections(
                R.id.action_navigation_dashboard_to_plantAlarmsFragment
            )

        /**
         * Returns whatever NavSecondaryDirections builds for this action.
         */
        fun actionEnergyGraphDetailToNavigationAnalysis(): NavDirections =
            NavSecondaryDirections.actionEnergyGraphDetailToNavigationAnalysis()
    }
}
