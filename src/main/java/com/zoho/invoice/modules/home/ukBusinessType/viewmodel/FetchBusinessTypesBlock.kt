/*
 * Mirrors the repository's business type results into the view model. Errors go to resultState and
 * loading emissions are ignored. A success stores the list, clears isLoading and then signals
 * success.
 */
package com.zoho.invoice.modules.home.ukBusinessType.viewmodel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

import result.ApiResult

internal suspend fun BusinessTypeViewModel.fetchBusinessTypesBlock(scope: CoroutineScope) {
    repository.getBusinessTypes()
        .collectLatest {

            when (it) {
                is ApiResult.Error ->
                    resultState.value = APIResult.Error(it.exception, it.message)

                is ApiResult.Loading -> {}
                is ApiResult.Success -> {
                    // Launched on scope, so collectLatest cancelling for a newer emission won't
                    // interrupt these updates. businessTypes is set before resultState.
                    scope.launch {
                        businessTypes.value = it.data
                        uiState.update {
                            it.copy(
                                isLoading = false
                            )
                        }
                        resultState.value = APIResult.Success(Unit)
                    }
                }
            }
        }
}
