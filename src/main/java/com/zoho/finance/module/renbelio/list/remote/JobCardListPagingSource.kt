/*
 * Loads job cards for one workcenter from the remote service in numbered pages for the Paging
 * library and turns each parsed response into UI models. load builds a query from the
 * constructor's filters plus the page number and load size, runs the API call on the IO dispatcher
 * and parses the raw JSON body with the given Gson. Page keys are 1-based page numbers, and a next
 * key is given only when the response's page context reports more pages. API failures and thrown
 * exceptions both come back as LoadResult.Error rather than being thrown.
 */
package com.zoho.finance.module.renbelio.list.remote

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.google.gson.Gson
import com.zoho.apptics.crash.AppticsNonFatals
import com.zoho.finance.common.BaseAppDelegate
import com.zoho.state.ErrorState
import com.zoho.invoice.util.Result2
import com.zoho.util.withDispatcher
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import renbelio.model.toUiModel
import renbelio.model.JobCardUiModel
import renbelio.model.JobCardsResponse

class JobCardListPagingSource(
    private val apiService: RenbeLioApiService,
    private val workcenterId: String,
    private val status: String?,
    private val searchText: String?,
    private val gson: Gson
) : PagingSource<Int, JobCardUiModel>() {

    /**
     * A null key on the first load maps to this page, and this page is the only one with no
     * prevKey.
     */
    private val firstPage = 1

    override fun getRefreshKey(state: PagingState<Int, JobCardUiModel>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            val anchorPage = state.closestPageToPosition(anchorPosition)
            // prevKey + 1 and nextKey - 1 both give the anchor page's own number (prevKey 2 gives
            // 3), so a refresh reloads around the visible position; with no anchor it returns null
            // and restarts at firstPage.
            anchorPage?.prevKey?.plus(1) ?: anchorPage?.nextKey?.minus(1)
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, JobCardUiModel> {
        return try {
            val page = params.key ?: firstPage

            when (
                val response = withDispatcher(Dispatchers.IO) {
                    val queryMap = mutableMapOf<String, String>().apply {
                        this["workcenter_id"] = workcenterId
                        status?.let { this["status"] = it }
                        // Null or blank search text adds no search_text key, so whitespace alone
                        // does not filter the list.
                        searchText?.takeIf { it.isNotBlank() }?.let { this["search_text"] = it }
                        this["page"] = page.toString()
                        this["per_page"] = params.loadSize.toString()
                    }
                    apiService.fetchJobCards(queryMap)
                }
            ) {
                is Result2.Success -> {
                    // A success with no body yields an empty page with no keys, which ends the
                    // list.
                    val body = response.value
                        ?: return@load LoadResult.Page(
                            data = emptyList(),
                            prevKey = null,
                            nextKey = null
                        )

                    val payload = gson.fromJson(body.string(), JobCardsResponse::class.java)
                    val items = payload.jobCards.map { it.toUiModel() }
                    // A missing page context counts as the last page.
                    val hasNextPage = payload.pageContext?.hasMorePage ?: false

                    LoadResult.Page(
                        data = items,
                        prevKey = if (page == firstPage) null else page - 1,
                        nextKey = if (hasNextPage) page + 1 else null
                    )
                }

                is Result2.Failure -> {
                    // The status code and message are encoded as ErrorState JSON in the exception
                    // message.
                    LoadResult.Error(
                        Exception(gson.toJson(ErrorState(response.code, response.errorMessage), ErrorState::class.java))
                    )
                }
            }
        } catch (exception: CancellationException) {
            // Rethrown so that coroutine cancellation is not turned into a load error by the
            // general catch below.
            throw exception
        } catch (exception: Exception) {
            // Other exceptions, such as JSON parse errors, are reported as non-fatals only when an
            // app delegate exists with Apptics enabled.
            BaseAppDelegate.instance?.takeIf { it.isAppticsEnabled }?.apply {
                AppticsNonFatals.a(exception, null)
            }
            LoadResult.Error(exception)
        }
    }
}
