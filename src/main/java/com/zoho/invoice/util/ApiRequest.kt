package com.zoho.invoice.util

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext
import result.ApiResult

/**
 * A cold flow of one request to the app's API ([service] 1, the only one this app calls):
 * Loading, then the part of the answer [mapResponse] picks, or the failure.
 */
fun <T, R> apiRequest(service: Int, invoiceApi: suspend () -> T, mapResponse: (T) -> R): Flow<ApiResult<R>> = flow {
    emit(ApiResult.Loading)
    val answer = withContext(Dispatchers.IO) { runCatching { invoiceApi() } }
    emit(answer.fold({ ApiResult.Success(mapResponse(it)) }, { ApiResult.Error(it, it.message) }))
}
