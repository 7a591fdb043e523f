/*
 * Passes the paging list's refresh load state to the view model, but only while a work center is
 * selected.
 */
package com.zoho.finance.module.renbelio.list.ui

import androidx.paging.compose.LazyPagingItems
import com.zoho.finance.module.renbelio.list.viewmodel.RenbeLioListViewModel
import renbelio.model.JobCardUiModel
import renbelio.model.WorkCenterUiModel

internal fun onJobCardsRefreshed(
    selectedWorkCenter: WorkCenterUiModel?,
    viewModel: RenbeLioListViewModel,
    jobCards: LazyPagingItems<JobCardUiModel>,
) {
    // With no work center there is no job card list to report on.
    selectedWorkCenter ?: return
    viewModel.onJobCardsLoadStateChanged(jobCards.loadState.refresh)
}
