/*
 * Calls the dashboard API every 30 seconds until the surrounding coroutine is cancelled.
 */
package com.rendania.zerocarbon.ui.dashboard

import kotlinx.coroutines.delay

internal suspend fun DashBoardFragment.pollDashboardApi() {

    while (true) {

        // The first call happens only after the first wait.
        delay(30000)

        callDashboardApi()

    }

}
