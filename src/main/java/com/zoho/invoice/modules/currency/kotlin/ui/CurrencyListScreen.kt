package com.zoho.invoice.modules.currency.kotlin.ui

import android.app.Activity
import android.content.Context
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavHostController
import com.zoho.erp.manufacturing.R
import com.zoho.invoice.modules.currency.kotlin.data.network.model.CurrencyData
import com.zoho.invoice.modules.currency.kotlin.viewModel.CurrencyListViewModel
import com.zoho.finance.util.Version
import com.zoho.invoice.util.AppUtil
import currency.Resource

/**
 * The organisation's currencies. The plus adds a currency, a row opens it for editing (the base
 * currency as the default one), and "Exchange Rates" opens a foreign currency's rates. The view
 * model is the screen's own unless one is handed in.
 */
@Composable
fun CurrencyListScreen(
    navController: NavHostController,
    viewModel: CurrencyListViewModel?,
    onAddCurrency: () -> Unit,
    onViewExchangeRates: (currencyId: String, currencyCode: String) -> Unit,
    onEditCurrency: (currencyCode: String, isAutoExchangeRateEnabled: Boolean, isBaseCurrency: Boolean) -> Unit,
    onNavigateUp: () -> Unit,
) {
    val listViewModel = viewModel ?: hiltViewModel<CurrencyListViewModel>()
    val state by listViewModel.uiState.collectAsStateWithLifecycle()
    val feedsEnabledState = listViewModel.feedsEnabled.collectAsStateWithLifecycle()
    val feedsEnabled by feedsEnabledState
    val feedsUpdating by listViewModel.feedsUpdating.collectAsStateWithLifecycle()
    val menuExpanded = remember { mutableStateOf(false) }
    var showFeedsWarning by remember { mutableStateOf(false) }
    // The warning closes once the feeds have been turned the other way.
    LaunchedEffect(feedsEnabled) { showFeedsWarning = false }
    val context = LocalContext.current
    ShowExchangeRateFeedsWarningDialog(context, showFeedsWarning, { showFeedsWarning = false },
        listViewModel::toggleExchangeRateFeeds, feedsUpdating, AppUtil.getOrgVersion(context))
    BackHandler { onNavigateUp() }
    // Back from the add or edit form (which closes itself once saved), the list is loaded again.
    var resumedBefore by rememberSaveable { mutableStateOf(false) }
    LifecycleEventEffect(Lifecycle.Event.ON_RESUME) { if (resumedBefore) listViewModel.refresh() else resumedBefore = true }
    // Turned with the phone, the screen is made again over the currencies it holds: that resume is not a return.
    LifecycleEventEffect(Lifecycle.Event.ON_PAUSE) { if ((context as? Activity)?.isChangingConfigurations == true) resumedBefore = false }
    Scaffold(
        // The first commit's top bar: the title, the back arrow and, over a list that is not empty,
        // the more-options button and menu (CurrencyListContent).
        topBar = {
            CurrencyListScreenLambda(onNavigateUp, (state as? Resource.Success)?.data.isNullOrEmpty(),
                { showFeedsWarning = true }, { menuExpanded.value = false }, menuExpanded, feedsEnabledState)(currentComposer, 0)
        },
        floatingActionButton = {
            FloatingActionButton(onClick = onAddCurrency) {
                Icon(Icons.Filled.Add, contentDescription = stringResource(R.string.zb_new_currency))
            }
        },
    ) { padding ->
        when (val current = state) {
            is Resource.Error -> BlockConfirmUi(current.message) { listViewModel.refresh() }
            else -> CurrencyList(
                contentPadding = padding,
                header = {},
                viewModel = listViewModel,
                itemContent = { currency -> CurrencyListItem(currency, onViewExchangeRates, onEditCurrency, listViewModel, !feedsEnabled,
                    listViewModel.repository.isAdvancedCurrencyEnabled()) },
                isLoading = current is Resource.Loading,
                showEmptyState = current is Resource.Success && current.data.isEmpty(),
            )
        }
    }
}

/**
 * The list's more-options menu (CurrencyListContent): its one item (ShowListScreenMoreOptionMenuContent)
 * offers the opposite of the feeds' state and, clicked, asks for the change and closes the menu.
 */
@Composable
fun ShowListScreenMoreOptionMenu(modifier: Modifier, expanded: Boolean, onClick: () -> Unit, onDismiss: () -> Unit, feedsEnabled: Boolean) {
    DropdownMenu(expanded = expanded, onDismissRequest = onDismiss, modifier = modifier) {
        ShowListScreenMoreOptionMenuContent(onClick, onDismiss, feedsEnabled)(this, currentComposer, 0)
    }
}

/** The list under the header: a spinner while loading, a message when there is no currency; pulled down, it loads again. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CurrencyList(
    contentPadding: PaddingValues,
    header: @Composable () -> Unit,
    viewModel: CurrencyListViewModel,
    itemContent: @Composable (CurrencyData) -> Unit,
    isLoading: Boolean,
    showEmptyState: Boolean,
) {
    val state by viewModel.uiState.collectAsStateWithLifecycle()
    PullToRefreshBox(isRefreshing = isLoading, onRefresh = viewModel::refresh, modifier = Modifier.fillMaxSize().padding(contentPadding)) {
        when {
            isLoading -> CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
            showEmptyState -> Text(stringResource(R.string.zb_no_currencies), modifier = Modifier.align(Alignment.Center))
            else -> LazyColumn(modifier = Modifier.fillMaxSize()) {
                item { header() }
                items((state as? Resource.Success)?.data.orEmpty()) { currency -> itemContent(currency) }
            }
        }
    }
}

/**
 * A currency card's menu (CurrencyItemContent): edit, and for a currency other than the base one,
 * its automatic conversion turned the other way (where the organisation converts per currency),
 * marking it as the base currency, and deleting it. The card's actions close the menu. With the
 * feeds on (canEditRate false) the card shows the rate itself; the menu has no rate item. Back or a
 * tap outside closes it through LocalCurrencyMenuDismiss, as its caller hands on no close callback.
 */
@Composable
fun MoreOptionMenu(
    showMenu: Boolean,
    onAutoExchangeToggle: () -> Unit,
    isBaseCurrency: Boolean,
    isAutoExchangeRateEnabled: Boolean,
    canEditRate: Boolean,
    onMarkAsBaseCurrency: () -> Unit,
    onDeleteClick: () -> Unit,
    onEditClick: () -> Unit,
    isAutoExchangeMode: Boolean,
) {
    DropdownMenu(expanded = showMenu, onDismissRequest = LocalCurrencyMenuDismiss.current) {
        DropdownMenuItem(text = { Text(stringResource(R.string.zohoinvoice_android_common_edit)) }, onClick = onEditClick)
        if (!isBaseCurrency) {
            if (isAutoExchangeMode) {
                DropdownMenuItem(
                    text = {
                        Text(stringResource(if (isAutoExchangeRateEnabled) R.string.zb_disable_automatic_conversion else R.string.zb_enable_automatic_conversion))
                    },
                    onClick = onAutoExchangeToggle,
                )
            }
            DropdownMenuItem(text = { Text(stringResource(R.string.zb_mark_as_base_currency)) }, onClick = onMarkAsBaseCurrency)
            DropdownMenuItem(text = { Text(stringResource(R.string.zohoinvoice_android_common_delete), color = colorResource(R.color.delete_red)) }, onClick = onDeleteClick)
        }
    }
}

/** Closes the currency card's menu (MoreOptionMenu); the card (CurrencyListItem) provides it. */
val LocalCurrencyMenuDismiss = staticCompositionLocalOf<() -> Unit> { {} }

/**
 * While visible, asks before the exchange rate feeds of the organisation (of its edition, version)
 * are turned on or off; the confirm button takes no click while the change is being made.
 */
@Composable
fun ShowExchangeRateFeedsWarningDialog(
    context: Context,
    isVisible: Boolean,
    onDismiss: () -> Unit,
    onConfirm: () -> Unit,
    isLoading: Boolean,
    version: Version,
) {
    if (!isVisible) return
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(context.getString(R.string.zb_exchange_rate_feeds)) },
        text = { Text(context.getString(R.string.zb_exchange_rate_feeds_warning)) },
        confirmButton = {
            TextButton(onClick = onConfirm, enabled = !isLoading) { Text(context.getString(R.string.zohoinvoice_android_common_ok)) }
        },
        dismissButton = { TextButton(onClick = onDismiss) { Text(context.getString(R.string.zb_cancel)) } },
    )
}

/** Asks before the currency named by title is deleted; onBack closes the dialog. */
@Composable
fun ShowDeleteCurrencyDialog(context: Context, onBack: () -> Unit, onConfirm: () -> Unit, title: String) {
    AlertDialog(
        onDismissRequest = onBack,
        title = { Text(context.getString(R.string.zb_delete_currency_title, title)) },
        text = { Text(context.getString(R.string.zb_delete_currency_message)) },
        confirmButton = { TextButton(onClick = onConfirm) { Text(context.getString(R.string.zohoinvoice_android_common_delete)) } },
        dismissButton = { TextButton(onClick = onBack) { Text(context.getString(R.string.zb_cancel)) } },
    )
}
