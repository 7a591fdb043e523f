package com.zoho.invoice.util

import java.io.IOException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import org.json.JSONObject
import retrofit2.HttpException

/**
 * Runs [apiCall] on [dispatcher]; a thrown error becomes a [Result2.Failure] with the server's code
 * and message when it answered with an error body, or a connection error code otherwise.
 */
suspend fun <T> safeApiCall(dispatcher: CoroutineDispatcher, apiCall: suspend () -> T): Result2<T> =
    withContext(dispatcher) {
        try {
            Result2.Success(apiCall())
        } catch (throwable: Throwable) {
            when (throwable) {
                is IOException -> Result2.Failure(-5005, "Problem in connection. Please try again.", null)
                is HttpException -> try {
                    val json = JSONObject(throwable.response()?.errorBody()?.string() ?: "")
                    Result2.Failure(json.optInt("code"), json.optString("message"), null)
                } catch (e: Exception) {
                    Result2.Failure(-5008, "Unknown error", null)
                }
                else -> Result2.Failure(-5007, "Unknown network error", null)
            }
        }
    }
