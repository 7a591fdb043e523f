package com.zoho.invoice.util

import api.ApiResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * A cold flow of one request: Loading, then the part of the answer that [resourceTransformer]
 * picks, or the server's error code and message.
 */
fun <T, R> safeApiFlow(apiCall: suspend () -> T, resourceTransformer: (T) -> R): Flow<ApiResult<R>> = flow {
    emit(ApiResult.Loading)
    when (val result = safeApiCall(Dispatchers.IO) { apiCall() }) {
        is Result2.Success -> emit(ApiResult.Success(resourceTransformer(result.value)))
        is Result2.Failure -> emit(ApiResult.Error(result.code, result.errorMessage))
    }
}
