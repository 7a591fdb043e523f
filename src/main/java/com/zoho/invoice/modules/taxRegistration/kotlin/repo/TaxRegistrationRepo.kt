/*
 * Wraps each tax registration call (list, create, update, deregister, undo deregister, mark active
 * or inactive) in a cold Flow that first emits ApiResult.Loading, then runs the request through
 * safeApiCall on Dispatchers.IO and passes its result to emitResponse. Nothing is sent until a
 * collector starts a flow, and collecting the same flow again repeats the request. Create, update
 * and deregister turn a caller's JSON string into a request body with
 * APIUtil.buildJsonRequestBody. The other calls send only an id, or nothing at all.
 */
package com.zoho.invoice.modules.taxRegistration.kotlin.repo

import com.zoho.invoice.modules.taxRegistration.kotlin.model.TaxRegistrationsResponse
import com.zoho.invoice.util.APIUtil
import network.safeApiCall
import taxregistration.TaxRegistrationApi
import network.ApiResult

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class TaxRegistrationRepo(private val taxRegistrationApi: TaxRegistrationApi) {

    fun fetchRegistrations(): Flow<ApiResult<TaxRegistrationsResponse>> = flow {
        emit(ApiResult.Loading)
        val result = safeApiCall(Dispatchers.IO) {
            // The list is requested with an empty parameter map.
            taxRegistrationApi.fetchTaxRegistrations(emptyMap())
        }
        // The result of safeApiCall goes to emitResponse rather than being emitted directly, so
        // every method sends its final value the same way.
        emitResponse(result)
    }

    fun createRegistration(jsonString: String): Flow<ApiResult<TaxRegistrationsResponse>> = flow {
        emit(ApiResult.Loading)
        val result = safeApiCall(Dispatchers.IO) {
            val header = APIUtil.userAgent
            // The JSON string is passed through as given, with no checks in this method.
            val typedPayload = APIUtil.buildJsonRequestBody(jsonString, null, null)
            taxRegistrationApi.createTaxRegistration(typedPayload)
        }
        emitResponse(result)
    }

    fun deregisterRegistration(id: String, jsonString: String): Flow<ApiResult<TaxRegistrationsResponse>> = flow {
        emit(ApiResult.Loading)
        val result = safeApiCall(Dispatchers.IO) {
            val header = APIUtil.userAgent
            val typedPayload = APIUtil.buildJsonRequestBody(jsonString, null, null)
            // The id and the JSON body are sent together in one call.
            taxRegistrationApi.deregister(id, typedPayload)
        }
        emitResponse(result)
    }

    fun updateRegistration(id: String, jsonString: String): Flow<ApiResult<TaxRegistrationsResponse>> = flow {
        emit(ApiResult.Loading)
        val result = safeApiCall(Dispatchers.IO) {
            val header = APIUtil.userAgent
            val typedPayload = APIUtil.buildJsonRequestBody(jsonString, null, null)
            taxRegistrationApi.updateTaxRegistration(id, typedPayload)
        }
        emitResponse(result)
    }

    fun markAsActive(id: String): Flow<ApiResult<TaxRegistrationsResponse>> = flow {
        emit(ApiResult.Loading)
        val result = safeApiCall(Dispatchers.IO) {
            // No request body is built here, only the id is sent.
            taxRegistrationApi.markActive(id)
        }
        emitResponse(result)
    }

    fun markAsInactive(id: String): Flow<ApiResult<TaxRegistrationsResponse>> = flow {
        emit(ApiResult.Loading)
        val result = safeApiCall(Dispatchers.IO) {
            taxRegistrationApi.markInactive(id)
        }
        emitResponse(result)
    }

    fun undoDeregisterRegistration(id: String): Flow<ApiResult<TaxRegistrationsResponse>> = flow {
        emit(ApiResult.Loading)
        val result = safeApiCall(Dispatchers.IO) {
            taxRegistrationApi.undoDeregister(id)
        }
        emitResponse(result)
    }
}
