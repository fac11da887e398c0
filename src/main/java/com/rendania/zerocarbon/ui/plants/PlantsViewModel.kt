package com.rendania.zerocarbon.ui.plants

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

import com.rendania.zerocarbon.model.Resource
import com.rendania.zerocarbon.model.plants.PlantsResponse
import com.rendania.zerocarbon.repository.PlantsRepository

import javax.inject.Inject

/**
 * Holds no state of its own; each call asks the repository for a new plants request.
 */
class PlantsViewModel @Inject constructor(val repository: PlantsRepository) : ViewModel() {

    /**
     * token and customerId go to the repository unchanged; the view model keeps no reference to
     * the returned LiveData.
     */
    fun getPlants(token: String, customerId: Int): LiveData<Resource<PlantsResponse>> {
        return repository.getPlants(token, customerId)
    }
}
