/*
 * Switches the job card list to another work center, keeping the current status, after saving the
 * new work center's id in the saved state handle.
 */
package com.zoho.finance.module.renbelio.list.ui

import com.zoho.finance.module.renbelio.list.viewmodel.RenbeLioListViewModel
import renbelio.model.WorkCenterUiModel

internal fun RenbeLioListViewModel.onWorkCenterSelected(workCenter: WorkCenterUiModel) {
    val workCenterId = workCenter.id
    // Compares by id, so reselecting the same work center, even as a different object, causes no
    // reload.
    if (uiState.value.selectedWorkCenter?.id == workCenterId) return

    savedStateHandle.set("selected_workcenter_id", workCenterId)
    loadJobCards(
        workCenter = workCenter,
        status = uiState.value.selectedJobCardStatus,
        isRefresh = false,
    )
}
