/*
 * Turns Retrofit outcomes into one of three ApiResponse variants: success with body and "link"
 * header, empty, or error with a message. A thrown exception becomes an error holding its message.
 * An HTTP 401 first clears the stored remember-me flag and token and restarts MainActivity, then
 * the response is still classified as usual.
 */
package com.rendania.zerocarbon.api

import android.content.Intent
import android.util.Log

import com.rendania.zerocarbon.MainActivity
import com.rendania.zerocarbon.ZeroCarbonApp
import com.rendania.zerocarbon.util.REMEMBER_ME
import com.rendania.zerocarbon.util.TOKEN
import com.rendania.zerocarbon.util.SharedPreference

import retrofit2.Response

/**
 * Common class used by API responses.
 * @param <T> the type of the response object
 */
@Suppress("unused") // T is used in extending classes
sealed class ApiResponse<T> {
    companion object {

        /**
         * A throwable whose message is null yields "unknown error".
         */
        fun <T> create(error: Throwable): ApiErrorResponse<T> {
            return ApiErrorResponse(error.message ?: "unknown error")
        }

        fun <T> create(response: Response<T>): ApiResponse<T> {
            val body = response.body()
            Log.e("API_RESPONSE", "create: "+response.code() )

            // The 401 side effect does not stop classification, so the caller still receives an
            // ApiErrorResponse. NEW_TASK is required because the start comes from the application
            // context rather than an activity.
            if(response.code()==401){
                ZeroCarbonApp.instance?.let {
                    val sp = SharedPreference(it)
                    sp.removeValue(REMEMBER_ME)
                    sp.removeValue(TOKEN)
                    val intent=Intent(it,MainActivity::class.java).apply { flags= Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK }
                    it.startActivity(intent)
                }
            }
            return if (response.isSuccessful) {
                val headers = response.headers()
                var links: String? = null
                if (headers != null) {
                    links = headers["link"]
                }
                // A 2xx with a null body, or any 204, becomes ApiEmptyResponse.
                if (body == null || response.code() == 204) {
                    ApiEmptyResponse()
                } else {
                    ApiSuccessResponse(
                        body = body,
                        links = links
                    )
                }
            } else {
                val msg = response.errorBody()?.string()
                // An absent or empty error body falls back to the HTTP status message. For
                // example, a 500 with no body gives its reason phrase.
                val errorMsg = if (msg.isNullOrEmpty()) {
                    response.message()
                } else {
                    msg
                }
                ApiErrorResponse(errorMsg ?: "unknown error")
            }
        }
    }
}
