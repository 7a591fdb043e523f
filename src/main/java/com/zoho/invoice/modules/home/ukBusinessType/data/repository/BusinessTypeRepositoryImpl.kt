/*
 * Supplies business type details by wrapping the BusinessTypeApi call in apiRequest. apiRequest
 * returns a Flow of ApiResult values, and the response is mapped to its list field.
 */
package com.zoho.invoice.modules.home.ukBusinessType.data.repository

import business.type.BusinessTypeApi

import com.zoho.invoice.model.organization.BusinessTypeDetails
import com.zoho.invoice.util.apiRequest

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

import result.ApiResult

class BusinessTypeRepositoryImpl @Inject constructor(
    @JvmField val businessTypeApi: BusinessTypeApi,
) : BusinessTypeRepository {
    override fun getBusinessTypes(): Flow<ApiResult<ArrayList<BusinessTypeDetails>>> =
        apiRequest(
            1,
            invoiceApi = { businessTypeApi.getBusinessTypes() },
            mapResponse = { it.list }
        )
}
