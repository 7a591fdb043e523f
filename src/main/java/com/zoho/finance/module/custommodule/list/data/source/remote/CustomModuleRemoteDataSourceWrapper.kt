/*
 * Wraps the records endpoint so callers get one page of custom module records as an ApiResult
 * rather than a raw response. The limit is sent as the per_page query value, and safeApiCall
 * receives Dispatchers.IO along with the request block.
 */
package com.zoho.finance.module.custommodule.list.data.source.remote

import network.ApiResult
import network.safeApiCall
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import response.CustomModuleListResponse

class CustomModuleRemoteDataSourceWrapper @Inject constructor(
    val remoteApi: CustomModuleRemoteApi
) {
    suspend fun getCustomModuleList(
        moduleApiName: String,
        page: Int,
        limit: Int,
        paramsMap: Map<String, String>
    ): ApiResult<CustomModuleListResponse> {
        return safeApiCall(Dispatchers.IO) {
            remoteApi.fetchCustomModuleRecords(moduleApiName, page, limit, paramsMap)
        }
    }
}
