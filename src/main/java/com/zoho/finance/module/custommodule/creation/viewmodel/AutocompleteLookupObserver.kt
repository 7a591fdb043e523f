/*
 * Turns the view model's stream of lookup queries into paged autocomplete results and writes them
 * to its autocompleteResults. Null queries are dropped and the rest are debounced. transformLatest
 * then cancels the previous fetch whenever a new query arrives. It clears the results to empty
 * first, so stale entries vanish while the new search loads.
 */
package com.zoho.finance.module.custommodule.creation.viewmodel

import androidx.compose.foundation.i
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.transformLatest

internal class AutocompleteLookupObserver(
    private val viewModel: CustomFieldCreationViewModel,
) {
    suspend fun observe() {
        // Call this from a long-lived coroutine: it suspends while collecting and returns only if
        // the query flow completes.
        viewModel.lookupQueries.filterNotNull()
            .debounce(i(10))
            .transformLatest { query ->
                viewModel.autocompleteResults.value = PagingData.empty()
                // Caching in a scope tied to the current query keeps loaded pages across
                // collectors until the next query replaces it.
                coroutineScope {
                    emitAll(
                        viewModel.repository.fetchLookupEntityList(
                            moduleApiName = query.moduleApiName,
                            lookupFieldApiName = query.fieldApiName,
                            searchText = query.searchText,
                            filters = query.filters
                        ).cachedIn(this)
                    )
                }
            }
            .collectLatest { pagingData ->
                viewModel.autocompleteResults.value = pagingData
            }
    }
}
