@file:JvmName("DeleteEmailRoute")

package com.zoho.finance.module.custommodule.list.ui

import androidx.compose.foundation.layout.fillMaxSize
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
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import androidx.paging.LoadState
import androidx.paging.AsyncPagingDataDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListUpdateCallback
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import custommodule.CustomModuleRecord
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.map
import com.zoho.erp.manufacturing.R
import com.zoho.finance.module.custommodule.list.viewmodel.CustomModuleListViewModel

/**
 * A custom module's records: title bar with back, the paged list (a tap opens the record through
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
    val differ = remember(listViewModel) { AsyncPagingDataDiffer(RecordDiff, NoListUpdates, workerDispatcher = Dispatchers.Main) }
    LaunchedEffect(differ) { listViewModel.records.collectLatest { differ.submitData(it) } }
    val records by remember(differ) { differ.onPagesUpdatedFlow.map { differ.snapshot().items } }.collectAsState(emptyList())
    val loadState by differ.loadStateFlow.collectAsState(null)
    val apiName = listViewModel.getModuleApiName() ?: ""
    // Tracks the tap and opens the record (an empty id does nothing).
    val onItemClick = remember(listViewModel, onRecordClick) { ItemClickHandler(listViewModel) { id, module, name -> onRecordClick(id, module, name) } }
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(uiState.moduleName ?: apiName) },
                navigationIcon = { TextButton(onClick = onBack) { Text(stringResource(R.string.zb_cm_back)) } },
            )
        },
        floatingActionButton = {
            if (listViewModel.capabilities.canCreate(apiName)) {
                ExtendedFloatingActionButton(onClick = onAddClick) { Text(stringResource(R.string.zb_cm_new_record)) }
            }
        },
    ) { padding ->
        LazyColumn(Modifier.fillMaxSize().padding(padding)) {
            items(records.size) { index ->
                // Reading through the differ tells paging which row is shown, so it loads the next page.
                val record = differ.getItem(index) ?: records[index]
                ItemRow(record, false) { id -> onItemClick(id) }
            }
            if (loadState?.refresh is LoadState.Error) {
                item { Text(stringResource(R.string.zb_cm_list_load_failed)) }
            } else if (loadState?.refresh is LoadState.NotLoading && records.isEmpty()) {
                item { Text(stringResource(R.string.zb_cm_no_records)) }
            }
        }
    }
}

private object RecordDiff : DiffUtil.ItemCallback<CustomModuleRecord>() {
    override fun areItemsTheSame(oldItem: CustomModuleRecord, newItem: CustomModuleRecord) = oldItem.recordId() == newItem.recordId()

    override fun areContentsTheSame(oldItem: CustomModuleRecord, newItem: CustomModuleRecord) =
        oldItem.recordName() == newItem.recordName() && oldItem.createdBy() == newItem.createdBy()
}

private object NoListUpdates : ListUpdateCallback {
    override fun onInserted(position: Int, count: Int) {}

    override fun onRemoved(position: Int, count: Int) {}

    override fun onMoved(fromPosition: Int, toPosition: Int) {}

    override fun onChanged(position: Int, count: Int, payload: Any?) {}
}
