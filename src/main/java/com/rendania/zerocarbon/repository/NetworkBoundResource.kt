/*
 * Turns one network call into LiveData of Resource. The constructor calls createCall, listens to
 * the returned LiveData once and maps its first response to a result. Success bodies go through
 * processResponse on the network executor and are published back on the main thread. Empty
 * responses become a success with null data, and errors call onFetchFailed before an error is
 * published. No loading value is ever set, so observers see nothing until a response arrives.
 */
package com.rendania.zerocarbon.repository

import android.util.Log
import androidx.annotation.MainThread
import androidx.annotation.WorkerThread
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import com.rendania.zerocarbon.AppExecutors
import com.rendania.zerocarbon.api.ApiEmptyResponse
import com.rendania.zerocarbon.api.ApiErrorResponse
import com.rendania.zerocarbon.api.ApiResponse
import com.rendania.zerocarbon.api.ApiSuccessResponse
import com.rendania.zerocarbon.model.Resource

/**
 * Network-only variant: the fetch starts in init, so createCall runs before any subclass fields
 * are initialized and must not depend on them. shouldFetch is never called here.
 */
abstract class NetworkBoundResource<ResultType, RequestType>
@MainThread constructor(private val appExecutors: AppExecutors) {
    private val result = MediatorLiveData<Resource<ResultType>>()

    init {
        fetchFromNetwork()
    }

    @MainThread
    private fun setValue(newValue: Resource<ResultType>) {
        if (result.value != newValue) {
            result.value = newValue
        }
    }

    private fun fetchFromNetwork() {
        val apiResponse = createCall()
        // The source is removed on its first emission, so each instance handles only one response
        // even if the call LiveData emits again.
        result.addSource(apiResponse) { response ->
            result.removeSource(apiResponse)

            when (response) {
                is ApiSuccessResponse -> {
                    // The body is processed off the main thread and published as the result.
                    appExecutors.networkIO().execute {
                        @Suppress("UNCHECKED_CAST")
                        val body = processResponse(response) as ResultType
                        appExecutors.mainThread().execute {
                             setValue(Resource.success(body))
                             Log.i("live data", "" + Resource.success(result.value).data)
                        }
                    }
                }
                is ApiEmptyResponse -> {
                    appExecutors.mainThread().execute {
                        setValue(Resource.success(null))
                    }
                }
                is ApiErrorResponse -> {
                    // Unlike the other two branches, the error is published directly on the thread
                    // that delivered the response rather than posted to the main executor.
                    onFetchFailed()
                    setValue(Resource.error(response.errorMessage, null))
                }
            }
        }
    }

    protected open fun onFetchFailed() {}

    fun asLiveData() = result as LiveData<Resource<ResultType>>

    @WorkerThread
    protected open fun processResponse(response: ApiSuccessResponse<RequestType>) = response.body

    @MainThread
    protected abstract fun shouldFetch(data: ResultType?): Boolean

    @MainThread
    protected abstract fun createCall(): LiveData<ApiResponse<RequestType>>
}
