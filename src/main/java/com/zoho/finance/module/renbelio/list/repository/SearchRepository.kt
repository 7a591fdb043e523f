package com.zoho.finance.module.renbelio.list.repository

import androidx.paging.PagingData
import currency.Resource
import kotlinx.coroutines.flow.Flow
import renbelio.model.JobCardUiModel
import renbelio.model.WorkCenterUiModel

/**
 * Work centers and paged job cards for the list and search screens.
 */
interface SearchRepository {
    fun getWorkCenters(): Flow<Resource<List<WorkCenterUiModel>>>

    fun getJobCards(workcenterId: String, status: String?, searchText: String?): Flow<PagingData<JobCardUiModel>>
}
