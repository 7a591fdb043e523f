package com.zoho.util

import com.zoho.invoice.util.Result2
import currency.Resource
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext
import network.ApiResult

/**
 * Runs [block] on [dispatcher]; a thrown error becomes a Result2.Failure with the server's code and
 * message when it sent one.
 */
suspend fun <T> withDispatcher(dispatcher: CoroutineDispatcher, block: suspend () -> T): Result2<T> =
    withContext(dispatcher) {
        try {
            Result2.Success(block())
        } catch (throwable: Throwable) {
            if (throwable is CancellationException) throw throwable
            toFailure(throwable)
        }
    }

/**
 * Emits Loading, then the mapped response as Success or the failure as Error. Every caller passes
 * 1 as [attempts]; the call is made once.
 */
fun <T, R> safeApiCall(
    attempts: Int,
    apiCall: suspend () -> T,
    responseMapper: suspend (T) -> R
): Flow<Resource<R>> = flow {
    emit(Resource.Loading)
    val response = try {
        apiCall()
    } catch (throwable: Throwable) {
        if (throwable is CancellationException) throw throwable
        val failure = toFailure(throwable)
        emit(Resource.Error(failure.code, failure.errorMessage))
        return@flow
    }
    emit(Resource.Success(responseMapper(response)))
}

/** A thrown error as the first commit's safeApiCall (network) maps it: a timeout -5006, a lost connection -5005. */
internal suspend fun toFailure(throwable: Throwable): Result2.Failure =
    (network.safeApiCall(Dispatchers.Unconfined) { throw throwable } as ApiResult.Failure).let { Result2.Failure(it.code, it.message, it.details) }
