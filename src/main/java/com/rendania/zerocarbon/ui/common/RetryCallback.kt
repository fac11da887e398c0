package com.rendania.zerocarbon.ui.common

/**
 * Callback that triggers a retry event.
 */
interface RetryCallback {
    /**
     * Invoked when the user asks for a failed action to run again.
     */
    fun retry()
}
