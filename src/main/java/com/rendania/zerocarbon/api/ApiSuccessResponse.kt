package com.rendania.zerocarbon.api

/**
 * A successful response with a non-null body; links holds the raw "link" header, if any.
 */
data class ApiSuccessResponse<T>(
    val body: T,
    val links: String?
) : ApiResponse<T>()
