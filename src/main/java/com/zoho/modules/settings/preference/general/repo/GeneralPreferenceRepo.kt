/*
 * Wraps three general-preference network calls as cold flows, so each collection sends a fresh
 * request and nothing is cached. Every flow emits Loading first, then exactly one Success or Error
 * built from the Result that safeApiCall returns after running the call on the IO dispatcher.
 * String payloads become JSON request bodies through APIUtil before they reach the api.
 */
package com.zoho.modules.settings.preference.general.repo

import com.zoho.invoice.util.APIUtil
import com.zoho.invoice.util.Result2 as Result
import com.zoho.invoice.util.safeApiCall
import com.zoho.modules.settings.preference.general.network.model.GeneralPreferenceResponse
import eo.GeneralPreferenceApi
import app.model.preferences.AddressBody
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import api.ApiResult

class GeneralPreferenceRepo(private val api: GeneralPreferenceApi) {

    fun getGeneralPreferences(): Flow<ApiResult<GeneralPreferenceResponse>> = flow {
        // Loading goes out before the request starts, and a Failure passes its code and
        // errorMessage into Error unchanged.
        emit(ApiResult.Loading)

        when (val apiResponse = safeApiCall(Dispatchers.IO) { api.getGeneralPreferences() }) {
            is Result.Success -> emit(ApiResult.Success(apiResponse.value))
            is Result.Failure -> emit(ApiResult.Error(apiResponse.code, apiResponse.errorMessage))
        }
    }

    fun getOrgAddressPreview(orgAddressValue: String): Flow<ApiResult<AddressBody?>> = flow {
        emit(ApiResult.Loading)

        when (val apiResponse = safeApiCall(Dispatchers.IO) {
            api.getOrgAddressPreview(APIUtil.buildJsonRequestBody(orgAddressValue, null, null))
        }) {
            is Result.Success -> emit(ApiResult.Success(apiResponse.value?.organizationAddressFormat))
            is Result.Failure -> emit(ApiResult.Error(apiResponse.code, apiResponse.errorMessage))
        }
    }

    fun saveGeneralPreferences(generalPrefJson: String): Flow<ApiResult<GeneralPreferenceResponse>> = flow {
        emit(ApiResult.Loading)

        when (val apiResponse = safeApiCall(Dispatchers.IO) {
            api.saveGeneralPreferences(APIUtil.buildJsonRequestBody(generalPrefJson, null, null))
        }) {
            is Result.Success -> emit(ApiResult.Success(apiResponse.value))
            is Result.Failure -> emit(ApiResult.Error(apiResponse.code, apiResponse.errorMessage))
        }
    }
}
