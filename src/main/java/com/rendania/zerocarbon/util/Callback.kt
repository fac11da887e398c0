package com.rendania.zerocarbon.util

/**
 * Untyped result listener; receivers cast response themselves.
 */
fun interface Callback {
    /**
     * response may be null; a receiver that casts to the wrong type fails inside its own code.
     */
    fun onComplete(response: Any?)
}
