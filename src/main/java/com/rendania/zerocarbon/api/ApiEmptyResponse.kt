package com.rendania.zerocarbon.api

// separate class for HTTP 204 responses so that we can make ApiSuccessResponse's body non-null.
class ApiEmptyResponse<T> : ApiResponse<T>()
