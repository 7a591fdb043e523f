/*
 * Switches the job card list to a new status for the current work center, saving the choice in the
 * saved state handle before reloading.
 */
package com.zoho.finance.module.renbelio.list.ui

import com.zoho.finance.module.renbelio.list.viewmodel.RenbeLioListViewModel

internal fun RenbeLioListViewModel.onJobCardStatusSelected(status: String) {
    if (uiState.value.selectedJobCardStatus == status) return

    // Without a selected work center, the status is neither saved nor loaded.
    val workCenter = uiState.value.selectedWorkCenter ?: return
    savedStateHandle.set("selected_jobcard_status", status)
    loadJobCards(
        workCenter = workCenter,
        status = status,
        isRefresh = false,
    )
}
