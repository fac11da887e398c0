package com.rendania.zerocarbon.model.Login

import com.google.gson.annotations.SerializedName

/**
 * Request body of the sign-in calls.
 */
data class LoginRequestModel(
    @SerializedName("username")
    val username: String,
    @SerializedName("password")
    val password: String
)
