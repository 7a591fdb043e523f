/*
 * Hides the refresh indicator once no refresh is running. It checks both the screen state and,
 * when a work center is selected, the paging list's refresh load state.
 */
package com.zoho.finance.module.renbelio.list.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import renbelio.model.JobCardUiModel
import renbelio.model.WorkCenterUiModel

internal fun clearRefreshIndicator(
    selectedWorkCenter: WorkCenterUiModel?,
    jobCards: LazyPagingItems<JobCardUiModel>,
    showRefreshIndicator: MutableState<Boolean>,
    uiState: State<RenbeLioListState>,
) {
    // Nothing to do when the indicator is already hidden.
    if (!showRefreshIndicator.value) return

    // Keep the indicator while the screen state or the job card list is still refreshing
    if (
        uiState.value.isRefreshing ||
        (selectedWorkCenter != null && jobCards.loadState.refresh is LoadState.Loading)
    ) {
        return
    }

    // Reached only when neither the screen state nor the paging list is refreshing.
    showRefreshIndicator.value = false
}
