/*
 * Serves the custom module list's data from two sources. getItemDetail fetches a module's custom
 * views from the server and caches them as JSON per module and organization; it falls back to that
 * cache when anything in the fetch or save throws. getPagedItems builds a Pager whose pages come
 * from CustomModuleRecordsPagingSource, 25 records each.
 */
package com.zoho.finance.module.custommodule.list.data.repository

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import app.customview.model.CMCustomViews
import com.google.gson.Gson
import com.zoho.finance.module.custommodule.list.data.paging.CustomModuleRecordsPagingSource
import com.zoho.finance.module.custommodule.common.OrgIdProvider
import com.zoho.finance.module.custommodule.list.data.source.remote.CustomModuleRemoteApi
import com.zoho.finance.module.custommodule.list.data.source.remote.CustomModuleRemoteDataSourceWrapper
import currency.Resource
import custommodule.CustomModuleRecord
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import localsource.CustomModuleLocalDataSource

/**
 * Records come page by page from the server; the module's custom views are read from the server
 * (or the cached copy when the server cannot be reached).
 */
class CustomModuleRepositoryImpl @Inject constructor(
    private val remoteApi: CustomModuleRemoteApi,
    private val remoteDataSource: CustomModuleRemoteDataSourceWrapper,
    private val localDataSource: CustomModuleLocalDataSource,
    private val gson: Gson,
    private val orgIdProvider: OrgIdProvider,
) : CustomModuleListRepository {

    /** The organization whose records a list page is read for. */
    val provider: Provider<String> = Provider { orgIdProvider.getOrgId() }

    override fun getItemDetail(itemId: String): Flow<Resource<CMCustomViews>> = flow {
        // Loading is emitted before any network call, so each collection sees it first.
        emit(Resource.Loading)
        try {
            val views = remoteApi.fetchCustomViews(mapOf("entity" to itemId))
            // The copy is saved before Success is emitted and keyed by module and current
            // organization id, so the fallback below reads that organization's copy.
            localDataSource.saveCustomViews(itemId, orgIdProvider.getOrgId(), gson.toJson(views))
            emit(Resource.Success(views))
        } catch (e: Exception) {
            val cached = localDataSource.getCustomViews(itemId, orgIdProvider.getOrgId())
            if (cached != null) {
                emit(Resource.Success(gson.fromJson(cached, CMCustomViews::class.java)))
            } else {
                // With no cached copy, the error carries -1 and the exception message, or an empty
                // text when the message is null.
                emit(Resource.Error(-1, e.message ?: ""))
            }
        }
    }

    override fun getPagedItems(moduleApiName: String, queryParams: Map<String, String>): Flow<PagingData<CustomModuleRecord>> =
        Pager(PagingConfig(pageSize = PER_PAGE, initialLoadSize = PER_PAGE, enablePlaceholders = false)) {
            // The factory builds a fresh paging source on each invalidation, with the same module
            // and query parameters.
            CustomModuleRecordsPagingSource(remoteApi, moduleApiName, queryParams, PER_PAGE)
        }.flow

    companion object {
        const val PER_PAGE = 25
    }
}
