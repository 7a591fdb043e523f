@file:JvmName("CustomModuleDetailScreenKt")
@file:JvmMultifileClass

package com.zoho.finance.module.custommodule.details.ui

import android.widget.Toast
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import com.zoho.erp.manufacturing.R
import com.zoho.finance.module.custommodule.details.viewmodel.CustomModuleDetailViewModel
import com.zoho.finance.module.custommodule.details.viewmodel.DetailScreenState
import com.zoho.finance.module.custommodule.details.viewmodel.DetailUiState
import events.CustomModuleEvent

/**
 * One custom module record: its name, status and field values, with Edit, Submit, Approve and
 * Delete; a record action runs after its confirmation, and a deleted record closes the screen
 * through [onRecordDeleted].
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CustomModuleDetailScreen(
    navController: NavController,
    onRecordDeleted: () -> Unit,
    onBackPress: () -> Unit,
    onEditClicked: (entityName: String, apiName: String, recordId: String) -> Unit,
    onCloneClicked: (entityName: String, apiName: String, recordId: String) -> Unit,
    mViewModel: CustomModuleDetailViewModel = hiltViewModel(),
) {
    val context = LocalContext.current
    val state by mViewModel.uiState.collectAsStateWithLifecycle()
    val recordDetails by mViewModel.recordDetails.collectAsStateWithLifecycle()
    val dialog by mViewModel.dialogState.collectAsStateWithLifecycle()
    val record = recordDetails.record
    // A record saved in the form (which sets shouldRefresh on this entry) is read again.
    val refresh = navController.currentBackStackEntry?.savedStateHandle
    LaunchedEffect(refresh) {
        refresh?.getStateFlow("shouldRefresh", false)?.collect { changed ->
            if (changed) {
                refresh["shouldRefresh"] = false
                mViewModel.loadRecord()
            }
        }
    }
    LaunchedEffect(mViewModel) {
        mViewModel.eventFlow.collect { event ->
            when (event) {
                is CustomModuleEvent.ShowToast -> Toast.makeText(context, event.message, Toast.LENGTH_SHORT).show()
                is CustomModuleEvent.ShowSnackbar -> Toast.makeText(context, event.message, Toast.LENGTH_SHORT).show()
                else -> Unit
            }
        }
    }
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(record?.recordName ?: mViewModel.moduleName.orEmpty()) },
                navigationIcon = { TextButton(onClick = onBackPress) { Text(stringResource(R.string.zb_cm_back)) } },
                actions = {
                    TextButton(onClick = { onEditClicked(mViewModel.moduleName.orEmpty(), mViewModel.apiName, mViewModel.recordId) }) {
                        Text(stringResource(R.string.zb_cm_edit))
                    }
                },
            )
        },
    ) { padding ->
        when (val screen = state) {
            DetailScreenState.Loading -> CircularProgressIndicator(Modifier.padding(padding))
            is DetailScreenState.Error -> Text(screen.message, Modifier.padding(padding))
            DetailScreenState.Content -> LazyColumn(Modifier.fillMaxSize().padding(padding)) {
                item {
                    Text(
                        record?.status.orEmpty(),
                        Modifier.padding(dimensionResource(R.dimen.zb_cm_row_padding)),
                        color = colorResource(statusColor(record?.status)),
                    )
                }
                items(record?.customFields.orEmpty()) { field ->
                    Column(Modifier.fillMaxWidth().padding(dimensionResource(R.dimen.zb_cm_row_padding))) {
                        Text(field.label ?: field.apiName.orEmpty())
                        Text(field.value.orEmpty())
                    }
                    HorizontalDivider()
                }
                item {
                    Row {
                        when (record?.status) {
                            "draft", "rejected" -> TextButton(onClick = { mViewModel.onMenuSelect("menu_submit") }) { Text(stringResource(R.string.zb_cm_submit)) }
                            "pending_approval" -> TextButton(onClick = { mViewModel.onMenuSelect("menu_approve") }) { Text(stringResource(R.string.zb_cm_approve)) }
                        }
                        if (mViewModel.canDelete) {
                            TextButton(onClick = { mViewModel.onMenuSelect("menu_delete") }) { Text(stringResource(R.string.zb_cm_details_delete)) }
                        }
                    }
                }
            }
        }
    }
    val confirmation = when (dialog) {
        DetailUiState.SubmitState -> R.string.zb_cm_submit_for_approval_message to mViewModel::submit
        DetailUiState.ApproveState -> R.string.zb_cm_approve_message to mViewModel::approve
        DetailUiState.FinalApproveState -> R.string.zb_cm_final_approve_message to mViewModel::finalApprove
        DetailUiState.DeleteState -> R.string.zb_cm_delete_message to { mViewModel.delete(onRecordDeleted) }
        else -> null
    }
    confirmation?.let { (message, confirm) ->
        AlertDialog(
            onDismissRequest = mViewModel::dismissDialog,
            text = { Text(stringResource(message)) },
            confirmButton = { TextButton(onClick = { confirm() }) { Text(stringResource(R.string.zb_cm_proceed)) } },
            dismissButton = { TextButton(onClick = mViewModel::dismissDialog) { Text(stringResource(R.string.zohoinvoice_android_common_cancel)) } },
        )
    }
}

/** The colour of a record's status, as CMStatusUtilKt.getCMStatusColor picks it. */
private fun statusColor(status: String?): Int = when (status) {
    "rejected" -> R.color.zb_cm_status_rejected
    "pending_approval" -> R.color.zb_cm_status_pending_approval
    "approved" -> R.color.zb_cm_status_approved
    else -> R.color.zb_cm_status_draft
}
