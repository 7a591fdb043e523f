/*
 * Wraps the vendor portal settings endpoints in cold Flows of ApiResult, reading the settings and
 * saving them. Each call emits Loading, then runs the request on Dispatchers.IO through
 * safeApiCall. It then emits exactly one Success or Error. A Success body is parsed with the
 * shared Gson instance into ZenmeRaSettingsResponse. Every collection of a returned flow
 * sends a new request, because the flows are cold.
 */
package com.zoho.modules.settings.preference.zenmeRa.data.repo

import android.content.Context
import api.ZenmeRaApi
import datastore.AppPreferences
import com.zoho.finance.common.BaseAppDelegate
import com.zoho.invoice.util.APIUtil
import com.zoho.invoice.util.Result2
import com.zoho.invoice.util.safeApiCall
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import app.zenmera.ZenmeRaSettingsResponse
import api.ApiResult

/**
 * Repository for Vendor Portal settings.
 */
class ZenmeRaSettingsRepo
@Inject
constructor(
    private val apiService: ZenmeRaApi,
    private val prefs: AppPreferences,
    @param:ApplicationContext val context: Context,
) {

    /**
     * Fetches vendor portal settings from the server.
     */
    fun getZenmeRaSettings(): Flow<ApiResult<ZenmeRaSettingsResponse>> = flow {
        // Loading is emitted before the request starts, so collectors can show progress before any
        // result arrives.
        emit(ApiResult.Loading)
        val response = safeApiCall(Dispatchers.IO) {
            apiService.getZenmeRaSettings()
        }
        when (response) {
            is Result2.Success -> {
                // A null body becomes an empty string, so string() is never called on null.
                val body = response.value?.string().orEmpty()
                val data = BaseAppDelegate.gson.fromJson(body, ZenmeRaSettingsResponse::class.java)
                emit(ApiResult.Success(data))
            }
            is Result2.Failure -> {
                // Failures are emitted as values in the same stream rather than thrown, carrying
                // the code and message from safeApiCall.
                emit(ApiResult.Error(response.code, response.errorMessage))
            }
        }
    }

    /**
     * Saves the given vendor portal settings JSON to the server.
     */
    fun saveZenmeRaSettings(jsonBody: String): Flow<ApiResult<ZenmeRaSettingsResponse>> = flow {
        emit(ApiResult.Loading)
        val response = safeApiCall(Dispatchers.IO) {
            // The caller's JSON string is sent unchanged as the request body. The two null
            // arguments leave the other buildJsonRequestBody options unset.
            apiService.saveZenmeRaSettings(APIUtil.buildJsonRequestBody(jsonBody, null, null))
        }
        when (response) {
            is Result2.Success -> {
                val body = response.value?.string().orEmpty()
                // The save response is parsed into the same type as the fetch, so collectors can
                // refresh their state from it.
                val data = BaseAppDelegate.gson.fromJson(body, ZenmeRaSettingsResponse::class.java)
                emit(ApiResult.Success(data))
            }
            is Result2.Failure -> {
                emit(ApiResult.Error(response.code, response.errorMessage))
            }
        }
    }
}
