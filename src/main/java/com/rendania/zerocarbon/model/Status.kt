package com.rendania.zerocarbon.model

/**
 * State of a request wrapped in a Resource.
 */
enum class Status {
    /**
     * The news screen tests only for LOADING and ERROR, so SUCCESS shows none of its state views.
     */
    SUCCESS,
    ERROR,
    LOADING
}
