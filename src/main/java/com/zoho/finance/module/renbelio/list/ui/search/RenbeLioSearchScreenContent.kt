/*
 * Picks the one body the search screen shows inside the given padding, based on the loading and
 * error flags, the paged result count and the recent-search suggestions. Taps, removals and
 * clear-all on recent searches go straight to the view model, while taps on results go to the
 * passed handler.
 */
package com.zoho.finance.module.renbelio.list.ui.search

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.paging.compose.LazyPagingItems
import app.theme.LocalRenbeLioColors
import com.zoho.erp.manufacturing.R
import com.zoho.finance.module.renbelio.list.viewmodel.RenbeLioSearchViewModel
import renbelio.model.JobCardUiModel

/**
 * The search screen body. Displays one of: loading, error, no search results, search results,
 * recent searches, or the empty state — checked in priority order via a chain of `when` arms.
 */
private class RenbeLioSearchScreenContent(
    private val isLoading: Boolean,
    private val errorMessage: String?,
    private val hasSearchExecuted: Boolean,
    private val isSearchActive: Boolean,
    private val searchResults: LazyPagingItems<JobCardUiModel>,
    private val onItemClick: (JobCardUiModel) -> Unit,
    private val viewModel: RenbeLioSearchViewModel,
    private val suggestions: State<List<String>>,
) : @Composable (PaddingValues) -> Unit {
    @Composable
    override fun invoke(innerPadding: PaddingValues) {
        // The padding is applied before the when arms run, so every state, including the centred
        // ones, sits inside the given insets.
        Box(
            modifier = Modifier.fillMaxSize().padding(innerPadding),
            contentAlignment = Alignment.TopStart,
        ) {
            when {
                // Loading wins over everything, so an error set while isLoading is still true
                // stays hidden until loading ends.
                isLoading -> CircularProgressIndicator(
                    modifier = Modifier.align(Alignment.Center),
                    color = LocalRenbeLioColors.current.progressIndicatorColor,
                )
                errorMessage != null -> renbeLioSearchMessage(
                    modifier = Modifier.align(Alignment.Center),
                    message = errorMessage,
                )
                // This arm needs isSearchActive. With a search executed, an inactive search and
                // zero items, no later arm matches before else, so the empty state shows instead.
                hasSearchExecuted && isSearchActive && searchResults.itemCount == 0 -> renbeLioSearchMessage(
                    modifier = Modifier.align(Alignment.Center),
                    message = stringResource(R.string.zf_renbelio_no_search_results),
                )
                // Results show whether or not the search is active, as long as a search ran and
                // the pager holds at least one item.
                hasSearchExecuted && searchResults.itemCount > 0 -> renbeLioSearchResults(
                    searchResults = searchResults,
                    onItemClick = onItemClick,
                )
                // Recent searches appear only before any search runs, and reading
                // suggestions.value here recomposes the box when the list changes.
                !hasSearchExecuted && suggestions.value.isNotEmpty() -> recentSearchesList(
                    suggestions = suggestions.value,
                    onItemClick = { viewModel.onRecentSearchClick(it) },
                    onRemove = viewModel::removeRecentSearch,
                    onClearAll = viewModel::clearRecentSearches,
                )
                else -> renbeLioSearchEmptyState(modifier = Modifier.align(Alignment.Center))
            }
        }
    }
}
