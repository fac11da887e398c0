/*
 * Registered on a Retrofit builder, get() is asked about each service method's return type; for
 * LiveData<ApiResponse<T>> it answers with a LiveDataCallAdapter for body type T, which Retrofit
 * then uses to turn every Call of that method into the LiveData.
 */
package com.rendania.zerocarbon.util

import androidx.lifecycle.LiveData

import com.rendania.zerocarbon.api.ApiResponse

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

import retrofit2.CallAdapter
import retrofit2.Retrofit

/**
 * Lets Retrofit service methods return LiveData<ApiResponse<T>>. Methods with any other return
 * type are left to the other adapter factories.
 */
class LiveDataCallAdapterFactory : CallAdapter.Factory() {

    override fun get(
        returnType: Type,
        annotations: Array<Annotation>,
        retrofit: Retrofit
    ): CallAdapter<*, *>? {
        if (getRawType(returnType) != LiveData::class.java) {
            return null
        }
        // For LiveData<ApiResponse<List<Plant>>> the first bound is ApiResponse<List<Plant>>,
        // whose raw type is ApiResponse, and bodyType below becomes List<Plant>.
        val observableType = getParameterUpperBound(0, returnType as ParameterizedType)
        val rawObservableType = getRawType(observableType)
        if (rawObservableType != ApiResponse::class.java) {
            throw IllegalArgumentException("LiveData type must be ApiResponse")
        }
        if (observableType !is ParameterizedType) {
            throw IllegalArgumentException("ApiResponse must be parameterized")
        }
        val bodyType = getParameterUpperBound(0, observableType)
        return LiveDataCallAdapter<Any>(bodyType)
    }
}
