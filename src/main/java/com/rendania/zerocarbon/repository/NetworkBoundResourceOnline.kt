/*
 * Runs one network call per instance and exposes it as LiveData of Resource. The constructor sets
 * loading, calls createCall and observes its result once. A success publishes the processed body,
 * and an error calls onFetchFailed and publishes the message with null data. Because setValue runs
 * in the constructor, instances must be created on the main thread.
 */
package com.rendania.zerocarbon.repository

import android.util.Log
import androidx.annotation.MainThread
import androidx.annotation.WorkerThread
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import com.rendania.zerocarbon.api.ApiErrorResponse
import com.rendania.zerocarbon.api.ApiResponse
import com.rendania.zerocarbon.api.ApiSuccessResponse
import com.rendania.zerocarbon.model.Resource

abstract class NetworkBoundResourceOnline<RequestType>
@MainThread constructor() {
    private val result = MediatorLiveData<Resource<RequestType>>()

    init {
        setValue(Resource.loading(null))
        fetchFromNetwork()
    }

    @MainThread
    private fun setValue(newValue: Resource<RequestType>) {
        if (result.value != newValue) {
            result.value = newValue
            Log.i("response",newValue.toString())
        }
    }

    private fun fetchFromNetwork() {
        val apiResponse = createCall()
        result.addSource(apiResponse) { response ->
            result.removeSource(apiResponse)
            // Only success and error are matched, so any other ApiResponse subtype changes nothing
            // and the value stays at loading.
            when (response) {
                is ApiSuccessResponse -> {
                    setValue(Resource.success(processResponse(response)))
                }
                is ApiErrorResponse -> {
                    onFetchFailed()
                    setValue(Resource.error(response.errorMessage, null))
                }
            }
        }
    }

    protected fun onFetchFailed() {}

    fun asLiveData() = result as LiveData<Resource<RequestType>>

    @WorkerThread
    protected open fun processResponse(response: ApiSuccessResponse<RequestType>) = response.body

    @MainThread
    protected abstract fun createCall(): LiveData<ApiResponse<RequestType>>
}
