/*
 * Starts dashboard polling on the main dispatcher and keeps its Job in the fragment's job field,
 * so the loop can be cancelled through that field.
 */
package com.rendania.zerocarbon.ui.dashboard

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

internal fun DashBoardFragment.startDashboardPolling() {

    job = GlobalScope.launch(Dispatchers.Main) {

        pollDashboardApi()

    }

}
