package com.zoho.invoice.util

import com.zoho.util.toFailure
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * Runs [apiCall] on [dispatcher]; a thrown error becomes a [Result2.Failure] with the server's code
 * and message when it answered with an error body, or a connection error code otherwise.
 */
suspend fun <T> safeApiCall(dispatcher: CoroutineDispatcher, apiCall: suspend () -> T): Result2<T> =
    withContext(dispatcher) {
        try {
            Result2.Success(apiCall())
        } catch (throwable: Throwable) {
            toFailure(throwable)
        }
    }
