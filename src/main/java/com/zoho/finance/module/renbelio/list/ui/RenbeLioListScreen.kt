/*
 * Shows a paged list of job cards for the selected work center, with pull-to-refresh, an error
 * dialog and navigation out to other modules. RenbeLioListScreen connects the view model to the
 * UI. It collects the view model's state and paged job cards, and it turns one-shot view model
 * events into a dialog or a navigation call. It also keeps a local refreshing flag, driven by the
 * paging refresh state and the state's isRefreshing. RenbeLioListContent places the list body
 * inside a Scaffold and passes its arguments through, while RenbeLioJobCardsList renders loaded
 * items with a spinner below them while the next page loads.
 */
package com.zoho.finance.module.renbelio.list.ui

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import com.zoho.erp.manufacturing.R
import com.zoho.finance.core.ui.components.BaseSingleButtonDialogBox
import com.zoho.finance.core.ui.components.SingleButtonDialogStyle
import com.zoho.finance.module.renbelio.list.viewmodel.RenbeLioListViewModel
import renbelio.model.JobCardUiModel
import renbelio.model.WorkCenterUiModel
import android.os.Bundle
import app.intent.CommunicationHolder
import app.theme.LocalRenbeLioColors
import app.ui.composables.JobCardListItem

@Composable
fun RenbeLioListScreen(
    model: RenbeLioListViewModel = hiltViewModel(),
    refreshTrigger: Boolean?,
    onClearSelection: (() -> Unit)?,
    onJobCardClick: (String) -> Unit,
    onSearchClick: (String?) -> Unit,
    openAppModules: (CommunicationHolder, String, Bundle) -> Unit,
) {
    val uiState by model.uiState.collectAsStateWithLifecycle()
    val items = model.jobCards.collectAsLazyPagingItems()
    val context = LocalContext.current
    // The organisation name is read once per Context from the "ServicePrefs" preferences, falling
    // back to an empty string when the key is absent.
    val orgName = remember(context) {
        context.getSharedPreferences("ServicePrefs", Context.MODE_PRIVATE).getString("org_name", "") as String
    }
    val selectedWorkCenter = uiState.selectedWorkCenter
    // Holds the last error event; the dialog at the end of this function is shown while this is
    // non-null.
    var errorDialogState by remember { mutableStateOf<RenbeLioListEffect.ShowError?>(null) }
    // Local indicator state: only onRefresh sets it, and only when a work center is selected; the
    // effect below clears it.
    var refreshing by remember { mutableStateOf(false) }
    // Keyed on the selected work center so the search callback sends the current id, or null when
    // none is selected.
    val onSearch = remember(selectedWorkCenter) { { onSearchClick(selectedWorkCenter?.id) } }
    val onRefresh = remember(selectedWorkCenter) {
        {
            // With no work center selected (their load failed), the work centers are asked again; the
            // paging refresh, which never started, is not waited for.
            if (selectedWorkCenter == null) model.loadWorkCenters(isRefresh = true) else {
                refreshing = true
                items.refresh()
            }
        }
    }

    LaunchedEffect(items.loadState.refresh, uiState.isRefreshing, selectedWorkCenter?.id) {
        // Clears the indicator only when the paging refresh is not Loading and isRefreshing is
        // false or null. For example, a NotLoading refresh with isRefreshing true keeps it
        // spinning until the state flips. The effect reruns when either value or the selected work
        // center id changes.
        if (items.loadState.refresh !is LoadState.Loading && uiState.isRefreshing != true) {
            refreshing = false
        }
    }

    // Keyed on Unit, so the collection starts once and runs for as long as the screen stays in
    // composition.
    LaunchedEffect(Unit) {
        model.events.collect { effect ->
            when (effect) {
                is RenbeLioListEffect.ShowError -> errorDialogState = effect
                is RenbeLioListEffect.NavigateToAppModules ->
                    openAppModules(effect.navigationHandler, effect.module, effect.bundle)
            }
        }
    }

    LaunchedEffect(refreshTrigger) {
        // The effect reruns only when refreshTrigger changes. After refreshing, onClearSelection
        // lets the parent reset the flag, so a later true is a change and triggers again.
        if (refreshTrigger == true) {
            onRefresh()
            onClearSelection?.invoke()
        }
    }

    // Reports a refresh once it settles (loaded or failed) with a work center selected: a failure
    // clears the shimmer and shows its message.
    LaunchedEffect(items.loadState.refresh, selectedWorkCenter) {
        // Also reruns when the selected work center changes, so switching centers after a settled
        // load reports again.
        if (items.loadState.refresh !is LoadState.Loading) {
            onJobCardsRefreshed(selectedWorkCenter, model, items)
        }
    }

    // The content sees the local refreshing flag, not uiState.isRefreshing directly.
    RenbeLioListContent(
        orgName = orgName,
        uiState = uiState,
        items = items,
        refreshing = refreshing,
        onWorkCenterSelect = model::onWorkCenterSelected,
        onFilterClick = model::onJobCardStatusSelected,
        onRefresh = onRefresh,
        onJobCardClick = onJobCardClick,
        onSearchClick = onSearch,
        onLoadMore = { model.openNotifications(Bundle()) },
    )

    // Dismissing the dialog and pressing its button both clear the stored error, which hides the
    // dialog; the theme's button colours reach the style as Long values.
    errorDialogState?.let { state ->
        BaseSingleButtonDialogBox(
            null,
            state.message,
            { errorDialogState = null },
            stringResource(R.string.zf_core_ok),
            { errorDialogState = null },
            LocalRenbeLioColors.current.run {
                SingleButtonDialogStyle(renbeLioPrimaryActionButton.value.toLong(), renbeLioPrimaryButtonText.value.toLong())
            },
        )
    }
}

@Composable
fun RenbeLioJobCardsList(
    items: LazyPagingItems<JobCardUiModel>,
    bottomPadding: Dp,
    onJobCardClick: (String) -> Unit,
) {
    val listState = rememberLazyListState()

    // derivedStateOf, remembered per items instance, lets the list react only when the append
    // state switches between Loading and not Loading.
    val isLoading = remember(items) {
        derivedStateOf { items.loadState.append is LoadState.Loading }
    }
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        state = listState,
        contentPadding = PaddingValues(bottom = bottomPadding),
        verticalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.zf_size_16dp)),
    ) {
        items(count = items.itemCount) { index ->
            items[index]?.let { jobCard ->
                JobCardListItem(jobCard = jobCard, onClick = { onJobCardClick(jobCard.id) })
            }
        }
        // The spinner is an extra trailing item, so it appears below the last job card only while
        // the next page loads.
        if (isLoading.value) {
            item { CircularProgressIndicator() }
        }
    }
}

@Composable
fun RenbeLioListContent(
    orgName: String,
    uiState: RenbeLioListState,
    items: LazyPagingItems<JobCardUiModel>,
    refreshing: Boolean,
    onWorkCenterSelect: (WorkCenterUiModel) -> Unit,
    onFilterClick: (String) -> Unit,
    onRefresh: () -> Unit,
    onJobCardClick: (String) -> Unit,
    onSearchClick: () -> Unit,
    onLoadMore: () -> Unit,
) {
    Scaffold(containerColor = MaterialTheme.colorScheme.surface) { paddingValues ->
        PullToRefreshContentLambda(
            refreshing = refreshing,
            onRefresh = onRefresh,
            searchText = orgName,
            onRetry = onSearchClick,
            onLoadMore = onLoadMore,
            uiState = uiState,
            onWorkCenterFilter = onWorkCenterSelect,
            onJobCardStatusFilter = onFilterClick,
            pagingItems = items,
            onItemClick = onJobCardClick,
        )(paddingValues)
    }
}
