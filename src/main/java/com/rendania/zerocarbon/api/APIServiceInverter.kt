/*
 * Builds the Retrofit instance for this interface against ZERO_CARBON_BASE_URL. It uses an RxJava2
 * call adapter and a Gson converter. Callers get an implementation only through create().
 */
package com.rendania.zerocarbon.api

import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import com.rendania.zerocarbon.util.ZERO_CARBON_BASE_URL

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

interface APIServiceInverter {

    companion object {
        fun create(): APIServiceInverter {
            val logging = HttpLoggingInterceptor()
            logging.level = HttpLoggingInterceptor.Level.BODY
            val httpClient = OkHttpClient.Builder()
                httpClient.addInterceptor(logging)


            // Retrofit.create returns a runtime proxy of this interface bound to the configured
            // base URL.
            return Retrofit.Builder()
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .baseUrl(ZERO_CARBON_BASE_URL)
                .build().create(APIServiceInverter::class.java)
        }
    }


}
