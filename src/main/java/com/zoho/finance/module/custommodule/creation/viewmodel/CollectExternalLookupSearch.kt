/*
 * Runs a repository search for each non-null set of external lookup parameters, with each new set
 * cancelling the previous search, and publishes the paged results to externalLookupPagingData.
 * While fieldSelectionState has no options, the header list also fills those options and
 * externalLookupResults.
 */
package com.zoho.finance.module.custommodule.creation.viewmodel

import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.zoho.finance.core.custommodules.model.FieldOption
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * transformLatest is experimental API and needs this opt-in.
 */
@OptIn(ExperimentalCoroutinesApi::class)
internal suspend fun CustomFieldCreationViewModel.collectExternalLookupSearch(scope: CoroutineScope) {
    externalLookupSearchParams
        .filterNotNull()
        .transformLatest { params ->
            val result = repository.searchExternalLookup(
                lookupId = params.lookupId,
                searchText = params.searchText,
                moduleId = params.moduleId,
                pageNumber = params.pageNumber,
                perPage = params.pageSize
            )

            // only load the header options once
            if (fieldSelectionState.value.options.isEmpty()) {
                // Runs in the passed scope, so a newer search cancelling the transform block does
                // not cancel this header load.
                scope.launch {
                    // Suspends until headerList emits a non-empty list.
                    val headers = result.headerList.first { it.isNotEmpty() }
                    externalLookupResults.value = headers
                    fieldSelectionState.update {
                        // Null ids and names become empty strings in options; the selection
                        // prefers the header flagged isSelected, else the first, so headers [A,
                        // B(selected)] select B's id.
                        it.copy(
                            options = headers.map { item ->
                                FieldOption(item.id.orEmpty(), item.name.orEmpty(), null)
                            },
                            selectedValue = headers.firstOrNull { it.isSelected }?.id
                                ?: headers.firstOrNull()?.id
                        )
                    }
                }
            }

            // clear old data before collecting new paging stream
            externalLookupPagingData.value = PagingData.empty()
            // coroutineScope ties the cachedIn cache to this block, so a newer search also cancels
            // the old cache.
            coroutineScope { emitAll(result.pagingData.cachedIn(this)) }

        }
        .collectLatest { pagingData ->
            externalLookupPagingData.value = pagingData
        }
}
