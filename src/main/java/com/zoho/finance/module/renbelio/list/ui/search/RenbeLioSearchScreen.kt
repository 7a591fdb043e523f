/*
 * Builds a job-card search screen in Compose, with a search bar at the top and a body that swaps
 * between a spinner, an error message, an empty state, paged results and a list of recent
 * searches. The query text, the executed flag and the error come from the view model's uiState.
 * Recent searches and results come from two more view-model flows. The screen also writes back
 * into the view model's mutable state, setting or clearing errorMessage whenever the paging
 * refresh of an executed search finishes or fails. Tapping a recent search sets the query first
 * and then submits it, so the same path runs as typing and pressing search.
 */
package com.zoho.finance.module.renbelio.list.ui.search

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems

import app.errors.ErrorMessageMapper
import app.theme.LocalRenbeLioColors
import app.ui.composables.JobCardListItem
import com.google.gson.Gson

import com.zoho.erp.manufacturing.R
import com.zoho.finance.core.ui.components.AppIcon
import com.zoho.finance.core.ui.components.AppIconButton
import com.zoho.finance.core.ui.components.AppSearchField
import com.zoho.finance.core.ui.components.AppSmallText
import com.zoho.finance.core.ui.components.AppText
import com.zoho.finance.module.renbelio.list.viewmodel.RenbeLioSearchViewModel

import kotlinx.coroutines.flow.update

import renbelio.model.JobCardUiModel

/**
 * Hosts the whole screen and chooses one body state per recomposition from uiState, the recent
 * searches and the paging load state.
 */
@Composable
fun RenbeLioSearchScreen(
    viewModel: RenbeLioSearchViewModel = hiltViewModel(),
    onJobCardClick: (String) -> Unit,
    onBackPress: () -> Unit
) {
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    val hasSearchExecuted = uiState.hasSearchExecuted
    val errorMessage = uiState.errorMessage
    // Until the recent-searches flow first emits, the list counts as empty, so the body falls
    // through to the empty-state placeholder.
    val recentSearches by viewModel.recentSearches.collectAsStateWithLifecycle(initialValue = emptyList())
    val searchResults = viewModel.pagingResults.collectAsLazyPagingItems()
    val refreshLoadState = searchResults.loadState.refresh
    // The paging refresh can report Loading before the user has searched, so the spinner also
    // needs hasSearchExecuted; otherwise it would cover the recent searches on first open.
    val isLoading = refreshLoadState is LoadState.Loading && hasSearchExecuted
    // Only a finished refresh may count as "no results"; while loading or after an error, an
    // itemCount of 0 means nothing yet.
    val isNotLoading = refreshLoadState is LoadState.NotLoading

    // Clears or sets the search error once the paging refresh of an executed search settles.
    LaunchedEffect(refreshLoadState) {
        // Reads the view model's live state instead of the captured uiState, so the check sees the
        // flag as it is when the effect runs. The effect reruns on every change of
        // refreshLoadState, and a Loading state leaves any earlier error in place.
        if (viewModel.mutableUiState.value.hasSearchExecuted) {
            if (refreshLoadState is LoadState.NotLoading) {
                viewModel.mutableUiState.update { it.copy(errorMessage = null) }
            } else if (refreshLoadState is LoadState.Error) {
                viewModel.mutableUiState.update {
                    // The throwable from the failed refresh is turned into display text by
                    // ErrorMessageMapper, with a fresh Gson instance passed in on each failure.
                    it.copy(errorMessage = ErrorMessageMapper.getErrorMessage(refreshLoadState.error, Gson()))
                }
            }
        }
    }

    Scaffold(
        topBar = {
            RenbeLioSearchBar(
                query = uiState.searchQuery,
                onQueryChange = viewModel::onQueryChanged,
                onSearch = viewModel::submitSearch,
                onBackClick = onBackPress
            )
        },
        containerColor = LocalRenbeLioColors.current.background
    ) { paddingValues ->
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues)
        ) {
            // The first matching branch wins. For example, with refresh Loading, an executed
            // search and an old error still set, the spinner shows, not the error. An error
            // outranks the zero-results check, so a failed search shows its message instead of the
            // empty state.
            when {
                isLoading -> CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
                errorMessage != null -> RenbeLioSearchMessage(
                    message = errorMessage,
                    modifier = Modifier.align(Alignment.Center)
                )
                // Example: the search has run, refresh is NotLoading and itemCount is 0, so the
                // "search job cards" empty state shows instead of an empty list.
                hasSearchExecuted && isNotLoading && searchResults.itemCount == 0 ->
                    RenbeLioSearchEmptyState(modifier = Modifier.align(Alignment.Center))
                // Covers executed searches whose results have finished loading and are not empty.
                // The list then fills page by page from the paging items.
                hasSearchExecuted -> RenbeLioSearchResults(
                    jobCards = searchResults,
                    onJobCardClick = onJobCardClick
                )
                // Before any search has run, stored queries are offered. If there are none, the
                // else branch shows the same empty state used for zero results.
                recentSearches.isNotEmpty() -> RecentSearchesList(
                    recentSearches = recentSearches,
                    onItemClick = { query ->
                        viewModel.onQueryChanged(query)
                        viewModel.submitSearch()
                    },
                    onRemoveClick = viewModel::removeRecentSearch,
                    onClearAll = viewModel::clearAllRecentSearches
                )
                else -> RenbeLioSearchEmptyState(modifier = Modifier.align(Alignment.Center))
            }
        }
    }
}

/**
 * Shows a header with a "clear all" action above a scrolling list of past queries. Each row's tap
 * and remove action are passed up to the screen.
 */
@Composable
private fun RecentSearchesList(
    recentSearches: List<String>,
    onItemClick: (String) -> Unit,
    onRemoveClick: (String) -> Unit,
    onClearAll: () -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = dimensionResource(R.dimen.zf_size_16dp),
                top = dimensionResource(R.dimen.zf_size_12dp),
                end = dimensionResource(R.dimen.zf_size_16dp)
            )
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            AppSmallText(
                text = stringResource(R.string.zf_renbelio_recent_searches),
                color = MaterialTheme.colorScheme.secondary
            )
            // The weighted spacer takes all the spare width and pushes "clear all" to the row's
            // end.
            Spacer(modifier = Modifier.weight(1f))
            // The clip comes before clickable so the ripple keeps to the rounded corners. The
            // padding comes after it, so the padded area is part of the tap target.
            AppSmallText(
                text = stringResource(R.string.zf_renbelio_clear_all),
                modifier = Modifier
                    .clip(RoundedCornerShape(dimensionResource(R.dimen.zf_size_4dp)))
                    .clickable { onClearAll() }
                    .padding(
                        horizontal = dimensionResource(R.dimen.zf_size_8dp),
                        vertical = dimensionResource(R.dimen.zf_size_4dp)
                    ),
                color = MaterialTheme.colorScheme.secondary
            )
        }
        LazyColumn(
            modifier = Modifier.padding(top = dimensionResource(R.dimen.zf_size_10dp))
        ) {
            // The query string itself is the item key, and LazyColumn needs unique keys, so the
            // list must not hold the same query twice.
            items(recentSearches, key = { it }) { query ->
                RecentSearchListItem(query, onItemClick, onRemoveClick)
            }
        }
    }
}

@Composable
private fun RecentSearchListItem(
    query: String,
    onClick: (String) -> Unit,
    onRemoveClick: (String) -> Unit
) {
    // A tap anywhere on the row except the remove button runs the search for this query.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onClick(query) }
            .padding(vertical = dimensionResource(R.dimen.zf_core_8dp)),
        verticalAlignment = Alignment.CenterVertically
    ) {
        AppIcon(
            drawableRes = R.drawable.ic_renbelio_search,
            modifier = Modifier
                .padding(end = dimensionResource(R.dimen.zf_size_15dp))
                .size(dimensionResource(R.dimen.zf_size_24dp)),
            colorFilter = ColorFilter.tint(MaterialTheme.colorScheme.secondary),
            contentDescription = stringResource(R.string.zf_renbelio_search_job_cards)
        )
        AppText(
            text = query,
            modifier = Modifier.weight(1f),
            color = MaterialTheme.colorScheme.primary
        )
        // This inner clickable box takes taps on the close icon, so removing an entry does not
        // also trigger the row's search click.
        Box(
            modifier = Modifier
                .size(dimensionResource(R.dimen.zf_size_24dp))
                .clip(CircleShape)
                .clickable { onRemoveClick(query) },
            contentAlignment = Alignment.Center
        ) {
            AppIcon(
                drawableRes = R.drawable.ic_renbelio_close,
                modifier = Modifier.size(dimensionResource(R.dimen.zf_size_18dp)),
                colorFilter = ColorFilter.tint(MaterialTheme.colorScheme.secondary),
                contentDescription = stringResource(R.string.zf_renbelio_remove_recent_search)
            )
        }
    }
}

/**
 * Serves both the first-open state with no recent searches and the "search returned nothing"
 * state, so the icon and text are the same in both.
 */
@Composable
private fun RenbeLioSearchEmptyState(modifier: Modifier) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = dimensionResource(R.dimen.zf_size_24dp)),
        verticalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.zf_size_12dp)),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        AppIcon(
            drawableRes = R.drawable.ic_renbelio_list_empty,
            modifier = Modifier.size(dimensionResource(R.dimen.zf_size_60dp)),
            contentDescription = stringResource(R.string.zf_renbelio_search_job_cards)
        )
        AppText(
            text = stringResource(R.string.zf_renbelio_search_job_cards),
            textAlign = TextAlign.Center,
            color = MaterialTheme.colorScheme.primary,
            fontWeight = FontWeight.SemiBold
        )
        AppSmallText(
            text = stringResource(R.string.zf_renbelio_search_hint),
            textAlign = TextAlign.Center,
            color = MaterialTheme.colorScheme.secondary
        )
    }
}

@Composable
private fun RenbeLioSearchBar(
    query: String,
    onQueryChange: (String) -> Unit,
    onSearch: () -> Unit,
    onBackClick: () -> Unit
) {
    // The requester is remembered so the same instance stays attached to the search field across
    // recompositions.
    val focusRequester = remember { FocusRequester() }
    // Keyed on Unit, so this runs once when the bar enters composition, after the field's focus
    // modifier is attached, and focuses the field on arrival.
    LaunchedEffect(Unit) {
        focusRequester.requestFocus()
    }
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(LocalRenbeLioColors.current.background)
            .statusBarsPadding()
            .padding(
                start = dimensionResource(R.dimen.zf_size_6dp),
                end = dimensionResource(R.dimen.zf_size_15dp)
            )
            .padding(vertical = dimensionResource(R.dimen.zf_size_10dp)),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Arguments are passed by position in AppIconButton's parameter order. The last lambda
        // forwards the press to onBackClick.
        AppIconButton(
            Modifier.padding(end = dimensionResource(R.dimen.zf_size_3dp)),
            null,
            null,
            Color.Transparent,
            Color.Transparent,
            PaddingValues(dimensionResource(R.dimen.zf_size_8dp)),
            ColorFilter.tint(MaterialTheme.colorScheme.primary),
            { onBackClick() }
        )
        AppSearchField(
            modifier = Modifier.fillMaxWidth(),
            placeholder = stringResource(R.string.zf_renbelio_search_job_cards),
            value = query,
            onValueChange = onQueryChange,
            onSearch = onSearch,
            contentPadding = PaddingValues(
                start = dimensionResource(R.dimen.zf_size_10dp),
                end = dimensionResource(R.dimen.zf_core_32dp)
            ),
            focusRequester = focusRequester,
            textColor = MaterialTheme.colorScheme.primary
        )
    }
}

/**
 * Shows the mapped error text, centered by the modifier the screen passes in.
 */
@Composable
private fun RenbeLioSearchMessage(message: String, modifier: Modifier) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = dimensionResource(R.dimen.zf_size_24dp)),
        verticalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.zf_size_8dp)),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        AppText(
            text = message,
            color = MaterialTheme.colorScheme.primary,
            fontWeight = FontWeight.SemiBold
        )
    }
}

/**
 * Lists the paged job-card results with 16dp padding around them, 24dp at the bottom, and 16dp
 * gaps between cards.
 */
@Composable
private fun RenbeLioSearchResults(
    jobCards: LazyPagingItems<JobCardUiModel>,
    onJobCardClick: (String) -> Unit
) {
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        contentPadding = PaddingValues(
            dimensionResource(R.dimen.zf_size_16dp),
            dimensionResource(R.dimen.zf_size_16dp),
            dimensionResource(R.dimen.zf_size_16dp),
            dimensionResource(R.dimen.zf_size_24dp)
        ),
        verticalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.zf_size_16dp))
    ) {
        // Indexing jobCards both reads an item and tells paging which positions are in view, so
        // further pages load as the user scrolls. Slots that are not loaded yet come back null and
        // draw nothing.
        items(count = jobCards.itemCount) { index ->
            jobCards[index]?.let { jobCard ->
                JobCardListItem(jobCard = jobCard, onClick = { onJobCardClick(jobCard.id) })
            }
        }
    }
}
