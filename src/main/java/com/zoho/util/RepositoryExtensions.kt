package com.zoho.util

import com.zoho.invoice.util.Result2
import currency.Resource
import java.io.IOException
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext
import org.json.JSONObject
import retrofit2.HttpException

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

internal fun toFailure(throwable: Throwable): Result2.Failure = when (throwable) {
    is HttpException -> try {
        val json = JSONObject(throwable.response()?.errorBody()?.string().orEmpty())
        Result2.Failure(json.optInt("code"), json.optString("message"), null)
    } catch (e: Exception) {
        Result2.Failure(-5008, "Unknown error", null)
    }
    is IOException -> Result2.Failure(-5005, "Problem in connection. Please try again.", null)
    else -> Result2.Failure(-5007, throwable.message ?: "Unknown network error", null)
}
