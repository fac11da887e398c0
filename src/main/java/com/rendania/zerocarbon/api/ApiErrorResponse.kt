/*
 * Failure variant of ApiResponse that carries the error text built by ApiResponse.create.
 */
package com.rendania.zerocarbon.api

data class ApiErrorResponse<T>(val errorMessage: String) : ApiResponse<T>()
