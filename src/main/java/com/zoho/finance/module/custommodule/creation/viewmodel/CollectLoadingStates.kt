package com.zoho.finance.module.custommodule.creation.viewmodel

import kotlinx.coroutines.flow.combine

internal suspend fun CustomFieldCreationViewModel.collectLoadingStates() {
    // Emits only after both flows have emitted once; true only when neither is Loading or
    // Refreshing.
    combine(dataLoadingState, pagingLoadingState) { dataState, pagingState ->
        val isDataLoading = dataState is CustomFieldCreationViewModel.LoadingState.Loading || dataState is CustomFieldCreationViewModel.LoadingState.Refreshing
        val isPagingLoading = pagingState is CustomFieldCreationViewModel.LoadingState.Loading || pagingState is CustomFieldCreationViewModel.LoadingState.Refreshing
        isDataLoading.not() && isPagingLoading.not()
    }.collect(InitializedCollector(this))
}
