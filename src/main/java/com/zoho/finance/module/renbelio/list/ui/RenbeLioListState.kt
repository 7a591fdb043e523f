/*
 * List screen state: shimmer and refresh flags, work centers, and an optional selected work center
 * and job card status, all starting empty or unset.
 */
package com.zoho.finance.module.renbelio.list.ui

import renbelio.model.WorkCenterUiModel

data class RenbeLioListState(
    val isShimmerLoading: Boolean = false,
    val isRefreshing: Boolean = false,
    val selectedWorkCenter: WorkCenterUiModel? = null,
    val selectedJobCardStatus: String? = null,
    val workCenters: List<WorkCenterUiModel> = emptyList(),
)
