/*
 * Forwards PV graph requests from the screen to PVGraphRepository and keeps no state between
 * calls.
 */
package com.rendania.zerocarbon.ui.pv_graph

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

import com.rendania.zerocarbon.model.Resource
import com.rendania.zerocarbon.model.pv_model.PVGraphRequest
import com.rendania.zerocarbon.model.pv_model.PVGraphResponse
import com.rendania.zerocarbon.repository.PVGraphRepository

import javax.inject.Inject

/**
 * Each call starts a new PV graph request; observers first see loading.
 */
class PVGraphViewModel @Inject constructor(val repository: PVGraphRepository) : ViewModel() {

    /**
     * token and pvGraphRequest pass through unchanged, and the LiveData returned is the
     * repository's own; nothing is cached here.
     */
    fun pvGraph(token: String, pvGraphRequest: PVGraphRequest): LiveData<Resource<PVGraphResponse>> {
        return repository.pvGraph(token, pvGraphRequest)
    }
}
