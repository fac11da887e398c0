package com.rendania.zerocarbon.util

import androidx.lifecycle.LiveData

import com.rendania.zerocarbon.api.ApiResponse

import java.lang.reflect.Type
import java.util.concurrent.atomic.AtomicBoolean

import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Response

/**
 * Adapts a Retrofit call to LiveData<ApiResponse<R>>. The call is enqueued once, the first time
 * the LiveData becomes active; its response or failure is posted as an ApiResponse.
 */
class LiveDataCallAdapter<R>(private val responseType: Type) :
    CallAdapter<R, LiveData<ApiResponse<R>>> {

    /**
     * Retrofit converts the body to this type, the R of ApiResponse<R>.
     */
    override fun responseType(): Type = responseType

    override fun adapt(call: Call<R>): LiveData<ApiResponse<R>> {
        return object : LiveData<ApiResponse<R>>() {
            private val started = AtomicBoolean(false)

            override fun onActive() {
                super.onActive()
                // A Retrofit Call can be executed only once. Later activations and observers get
                // the last posted value instead of a new request.
                if (started.compareAndSet(false, true)) {
                    call.enqueue(object : retrofit2.Callback<R> {
                        override fun onResponse(call: Call<R>, response: Response<R>) {
                            // postValue works from any thread, so this does not depend on which
                            // thread runs the callback.
                            postValue(ApiResponse.create(response))
                        }

                        override fun onFailure(call: Call<R>, throwable: Throwable) {
                            postValue(ApiResponse.create(throwable))
                        }
                    })
                }
            }
        }
    }
}
