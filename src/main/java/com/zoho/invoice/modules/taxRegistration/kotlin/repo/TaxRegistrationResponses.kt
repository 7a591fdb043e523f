package com.zoho.invoice.modules.taxRegistration.kotlin.repo

import com.google.gson.Gson
import com.zoho.invoice.modules.taxRegistration.kotlin.model.TaxRegistrationsResponse
import kotlinx.coroutines.flow.FlowCollector
import network.ApiResult
import okhttp3.ResponseBody

/**
 * Parses the raw answer of a tax-registration request and emits it; a non-zero code in the body
 * becomes a failure with the server's message, and a failed call is emitted as it is.
 */
suspend fun FlowCollector<ApiResult<TaxRegistrationsResponse>>.emitResponse(result: ApiResult<ResponseBody>) {
    when (result) {
        is ApiResult.Success -> {
            val response = Gson().fromJson(result.data.string(), TaxRegistrationsResponse::class.java)
            emit(if (response.code == 0) ApiResult.Success(response) else ApiResult.Failure(response.code, response.message.orEmpty(), null))
        }
        is ApiResult.Failure -> emit(result)
        ApiResult.Loading -> emit(ApiResult.Loading)
    }
}
