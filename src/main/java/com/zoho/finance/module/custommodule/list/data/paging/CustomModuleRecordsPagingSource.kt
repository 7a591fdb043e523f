/*
 * Loads a module's records for the paging library one page at a time. Each load asks the remote
 * API for the page number it is given, or 1 when there is none, with the fixed page size and query
 * parameters. The response becomes a page whose keys point to the neighbouring page numbers.
 */
package com.zoho.finance.module.custommodule.list.data.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.zoho.finance.module.custommodule.list.data.source.remote.CustomModuleRemoteApi
import custommodule.CustomModuleRecord
import kotlinx.coroutines.CancellationException

/** Pages of a module's records, from page 1 until the server says there is no more page. */
class CustomModuleRecordsPagingSource(
    private val remoteApi: CustomModuleRemoteApi,
    private val moduleApiName: String,
    private val queryParams: Map<String, String>,
    private val perPage: Int,
) : PagingSource<Int, CustomModuleRecord>() {
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, CustomModuleRecord> {
        val page = params.key ?: 1
        return try {
            val response = remoteApi.fetchCustomModuleRecords(moduleApiName, page, perPage, queryParams)
            // prevKey is null on page 1, and nextKey is null unless hasMorePage is true; for
            // example, page 3 with more to come gets keys 2 and 4.
            LoadResult.Page(
                data = response.moduleRecords.orEmpty(),
                prevKey = if (page == 1) null else page - 1,
                nextKey = if (response.pageContext?.hasMorePage == true) page + 1 else null,
            )
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the load can stop; only other failures become an error
            // result.
            throw e
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }

    /**
     * A null refresh key leaves params.key null, so a refresh always starts again from page 1.
     */
    override fun getRefreshKey(state: PagingState<Int, CustomModuleRecord>): Int? = null
}
