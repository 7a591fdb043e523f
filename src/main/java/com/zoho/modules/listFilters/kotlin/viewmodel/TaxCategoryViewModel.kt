/*
 * Keeps tax category search results in a state flow that survives process recreation. The state
 * starts from the SavedStateHandle, and every later value is written back under the same key. Each
 * search collects the repository's result flow and turns its loading, success and error results
 * into copies of the current state.
 */
package com.zoho.modules.listFilters.kotlin.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zoho.modules.listFilters.kotlin.repository.TaxCategoryRepoImpl
import com.zoho.modules.listFilters.kotlin.tax.category.network.ErrorState
import com.zoho.modules.listFilters.kotlin.tax.category.network.TaxCategoryList
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import api.ApiResult

class TaxCategoryViewModel @Inject constructor(
    private val repository: TaxCategoryRepoImpl,
    savedStateHandle: SavedStateHandle
) : ViewModel() {
    val taxCategoryState:MutableStateFlow<TaxCategoryList> =
        MutableStateFlow(savedStateHandle["taxCategorySearchList"] ?: TaxCategoryList())
    private var searchJob: Job? = null
    init {
        // Writing each new state into the handle lets a recreated ViewModel start from the last
        // results instead of an empty list.
        taxCategoryState.onEach {
            savedStateHandle["taxCategorySearchList"] = it
        }.launchIn(viewModelScope)
    }

    fun getTaxCategoryList(searchText: String?) {
        searchJob?.cancel()
        searchJob = viewModelScope.launch {
            // Each call cancels the earlier collection before starting a new one, so only the
            // latest search updates the state.
            repository.getTaxCategories(searchText).onEach {
                // Success replaces results, headers and searchText and clears any earlier error.
                // Error keeps the previous results.
                when (it) {
                    is ApiResult.Success -> taxCategoryState.update { list ->
                        list.copy(
                            results = it.data?.results, headerColumns = it.data?.headerColumns,
                            isLoading = false, searchText = searchText, error = null
                        )
                    }

                    is ApiResult.Error -> taxCategoryState.update { list ->
                        list.copy(
                            isLoading = false,
                            error = ErrorState(it.code, it.message)
                        )
                    }

                    is ApiResult.Loading -> taxCategoryState.update { list ->
                        list.copy(
                            isLoading = true
                        )
                    }
                }
            }.launchIn(this)

        }

    }
}
