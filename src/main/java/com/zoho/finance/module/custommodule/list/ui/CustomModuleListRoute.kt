@file:JvmName("DeleteEmailRoute")

package com.zoho.finance.module.custommodule.list.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExtendedFloatingActionButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import androidx.navigation.NavBackStackEntry
import androidx.compose.runtime.LaunchedEffect
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.paging.LoadState
import androidx.compose.runtime.remember
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.collectAsState
import androidx.paging.compose.collectAsLazyPagingItems
import com.zoho.erp.manufacturing.R
import com.zoho.finance.core.ui.components.AppBottomSheet
import com.zoho.finance.module.custommodule.list.viewmodel.CustomModuleListViewModel
import common.FilterOption
import filter.ui.CardContentData
import filter.ui.CoreFilterView
import filter.ui.FilterUIState
import androidx.compose.ui.platform.LocalContext
import sortsheet.SortBottomSheetContent
import sortsheet.SortOption

/**
 * A custom module's records: title bar with back, the filter (the module's views) and the sort, the
 * paged list (a tap opens the record through
 * [onRecordClick] with record id, module API name and module name), and a New record button where
 * the module allows creating.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CustomModuleListScreen(
    navController: NavController,
    onBack: () -> Unit,
    onRecordClick: (String, String?, String?) -> Unit,
    onAddClick: () -> Unit,
    viewModel: CustomModuleListViewModel?,
) {
    val listViewModel = viewModel ?: hiltViewModel<CustomModuleListViewModel>()
    val uiState by listViewModel.uiState.collectAsStateWithLifecycle()
    val records = listViewModel.records.collectAsLazyPagingItems()
    val apiName = listViewModel.getModuleApiName() ?: ""
    // A record saved or deleted on the screens above marks this list's entry (cm_record_saved_key): the records are read again.
    val entry = LocalViewModelStoreOwner.current as? NavBackStackEntry
    LaunchedEffect(entry) {
        entry?.savedStateHandle?.getStateFlow("cm_record_saved_key", false)?.collect { saved ->
            if (saved) { entry.savedStateHandle["cm_record_saved_key"] = false; listViewModel.reload.value++ }
        }
    }
    // A row: tapped, it is tracked and opens the record (an empty id does nothing).
    val selection = remember { mutableStateOf(false) }
    val rowContent = remember(records, listViewModel, onRecordClick) { ListItemsContent(records, listViewModel, onRecordClick, selection) }
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(uiState.moduleName ?: apiName) },
                navigationIcon = { TextButton(onClick = onBack) { Text(stringResource(R.string.zb_cm_back)) } },
                actions = { ListSortMenu(listViewModel) },
            )
        },
        floatingActionButton = {
            if (listViewModel.capabilities.canCreate(apiName)) {
                ExtendedFloatingActionButton(onClick = onAddClick) { Text(stringResource(R.string.zb_cm_new_record)) }
            }
        },
    ) { padding ->
        LazyColumn(Modifier.fillMaxSize().padding(padding)) {
            item { ListFilterMenu(listViewModel) }
            items(records.itemCount) { index -> rowContent(this, index, currentComposer, 0) }
            if (records.loadState.refresh is LoadState.Error) {
                item { Text(stringResource(R.string.zb_cm_list_load_failed)) }
            } else if (records.loadState.refresh is LoadState.NotLoading && records.itemCount == 0) {
                item { Text(stringResource(R.string.zb_cm_no_records)) }
            }
        }
    }
}

/** The module's views, as the first commit's filter bar: its chip shows the picked view's title, and the view picked in its dialog filters the records. */
@Composable
private fun ListFilterMenu(viewModel: CustomModuleListViewModel) {
    val views by viewModel.filterDetails.collectAsState()
    val selected by viewModel.selectedFilter.collectAsState()
    val options = remember(views) { viewModel.filterOptions() }
    if (options.isEmpty()) return
    val filter = CardContentData(
        selected?.selectedValue ?: options.firstOrNull { it.isActive == true }?.title,
        selected != null,
        options.mapNotNull { view -> (view.key ?: view.customViewId)?.let { FilterOption(it, view.title ?: it) } },
    )
    CoreFilterView(
        filterUIState = FilterUIState(listOf(filter)),
        onFilterSelected = { _, option, _ -> option.key?.let { viewModel.applyFilter(0, it, option.value ?: it) } },
        onSortSelected = { _, _ -> },
    )
}

/** The columns the shown view sorts by: a column sorts ascending, and picked again, descending. */
@Composable
private fun ListSortMenu(viewModel: CustomModuleListViewModel) {
    val views by viewModel.filterDetails.collectAsState()
    val selected by viewModel.selectedFilter.collectAsState()
    val sort by viewModel.currentSort.collectAsState()
    var expanded by remember { mutableStateOf(false) }
    val columns = remember(views, selected) { viewModel.sortColumns() }
    TextButton(onClick = { expanded = true }, enabled = columns.isNotEmpty()) { Text(stringResource(R.string.zb_cm_sort)) }
    if (expanded) ChoiceSheet(stringResource(R.string.zb_cm_sort), { expanded = false }) {
        // The first commit's sort sheet: a column is picked (ascending; picked again, its order turns), Sort applies it.
        val options = remember(columns) { columns.mapNotNull { column -> column.key?.let { SortOption(it, column.value ?: it) } } }
        val selectedSort = remember { mutableStateOf(sort?.sortColumn.orEmpty()) }
        val selectedOrder = remember { mutableStateOf(sort?.sortOrder.orEmpty()) }
        SortBottomSheetContent(options, selectedSort, selectedOrder, LocalContext.current, viewModel::applySort) { expanded = false }()
    }
}

/** A sheet of choices titled [title]. */
@Composable
private fun ChoiceSheet(title: String, onDismiss: () -> Unit, choices: @Composable () -> Unit) {
    AppBottomSheet(null, title, false, onDismiss, false, colorResource(R.color.zf_core_white), null) {
        Column(Modifier.fillMaxWidth()) { choices() }
    }
}
