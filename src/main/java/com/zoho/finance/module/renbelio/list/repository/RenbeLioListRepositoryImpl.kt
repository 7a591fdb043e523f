/*
 * Supplies the list screen's work centers and job cards from RenbeLioApiService, sharing one
 * injected Gson for parsing. Work centers come as a Flow of Resource built by safeApiCall, with
 * the raw JSON mapped into UI models. Job cards come as a Paging flow whose factory makes a new
 * JobCardListPagingSource for each load generation, all bound to the filters passed to
 * getJobCards.
 */
package com.zoho.finance.module.renbelio.list.repository

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import base.BaseRepository
import com.google.gson.Gson
import com.zoho.finance.module.renbelio.list.remote.JobCardListPagingSource
import com.zoho.finance.module.renbelio.list.remote.RenbeLioApiService
import com.zoho.util.safeApiCall
import currency.Resource
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import renbelio.model.JobCardUiModel
import renbelio.model.WorkCenterUiModel
import renbelio.model.WorkCentersResponse

class RenbeLioListRepositoryImpl @Inject constructor(
    @JvmField val apiService: RenbeLioApiService,
    @JvmField val gson: Gson
) : BaseRepository(), SearchRepository {
    companion object {
        /**
         * Used as both the initial and the later load size; the paging source asks for page N with
         * per_page equal to the load size, so equal sizes keep pages from overlapping, e.g. page 2
         * of 25 starts at item 26.
         */
        private const val PAGE_SIZE = 25
    }

    override fun getWorkCenters(): Flow<Resource<List<WorkCenterUiModel>>> {
        return safeApiCall(
            1,
            apiCall = { apiService.fetchWorkCenters() },
            responseMapper = { response ->
                gson.fromJson(response.string(), WorkCentersResponse::class.java)
                    .workCenters
                    .map { workCenter ->
                        WorkCenterUiModel(
                            id = workCenter.workcenterId.orEmpty(),
                            name = workCenter.workcenterName.orEmpty().trim().ifBlank { "-" }
                        )
                    }
            }
        )
    }

    override fun getJobCards(
        workcenterId: String,
        status: String?,
        searchText: String?
    ): Flow<PagingData<JobCardUiModel>> {
        return Pager(
            config = PagingConfig(
                pageSize = PAGE_SIZE,
                enablePlaceholders = false,
                initialLoadSize = PAGE_SIZE
            ),
            pagingSourceFactory = {
                JobCardListPagingSource(
                    apiService = apiService,
                    workcenterId = workcenterId,
                    status = status,
                    searchText = searchText,
                    gson = gson
                )
            }
        ).flow
    }
}
