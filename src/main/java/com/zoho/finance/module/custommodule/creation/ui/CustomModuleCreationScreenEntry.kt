@file:JvmName("CustomModuleCreationScreenKt")
@file:JvmMultifileClass

package com.zoho.finance.module.custommodule.creation.ui

import android.view.HapticFeedbackConstants
import android.widget.Toast
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.ui.state.ErrorState
import app.ui.state.LoadState2
import com.zoho.erp.manufacturing.R
import com.zoho.finance.module.custommodule.creation.viewmodel.CustomFieldCreationViewModel
import events.CustomModuleEvent

/**
 * The record form of a custom module (apiName): one input a field of the module, marked when
 * mandatory and showing its check's message; Save checks and saves the record, which closes the
 * form through [onCompleted]; back leaves it through [onDismissScreen]. What is entered is kept when
 * the screen stops.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun customModuleCreationScreen(
    viewModel: CustomFieldCreationViewModel,
    apiName: String,
    onDismissScreen: (Boolean) -> Unit,
    fromNotification: Boolean,
    onNavigation: () -> Unit,
    onCompleted: () -> Unit,
) {
    val context = LocalContext.current
    val view = LocalView.current
    val focusManager = LocalFocusManager.current
    val lifecycleOwner = LocalLifecycleOwner.current
    val fields by viewModel.customFields.collectAsStateWithLifecycle()
    val values by viewModel.fieldValues.collectAsStateWithLifecycle()
    val validation by viewModel.fieldValidationState.collectAsStateWithLifecycle()
    val loadState by viewModel.loadState.collectAsStateWithLifecycle()
    val error by viewModel.errorState.collectAsStateWithLifecycle()
    val listState = rememberLazyListState()
    val invalid = remember { mutableStateOf(false) }
    DisposableEffect(lifecycleOwner, viewModel) {
        val observer = LifecycleStopObserver(viewModel)
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
    }
    LaunchedEffect(viewModel) {
        viewModel.events.collect { event ->
            when (event) {
                is CustomModuleEvent.RecordSaved -> {
                    Toast.makeText(context, event.successMessage, Toast.LENGTH_SHORT).show()
                    onCompleted()
                }
                is CustomModuleEvent.FirstErrorFieldEvent ->
                    listState.animateScrollToItem(viewModel.customFields.value.indexOfFirst { it.api_name == event.apiName }.coerceAtLeast(0))
                is CustomModuleEvent.PerformHaptic -> view.performHapticFeedback(HapticFeedbackConstants.REJECT)
                else -> Unit
            }
        }
    }
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(apiName) },
                navigationIcon = { TextButton(onClick = { onDismissScreen(false) }) { Text(stringResource(R.string.zb_cm_back)) } },
                actions = {
                    TextButton(onClick = FocusClearStateAction(focusManager, viewModel, context, invalid)) {
                        Text(stringResource(R.string.zohoinvoice_android_common_save))
                    }
                },
            )
        },
    ) { padding ->
        LazyColumn(Modifier.fillMaxSize().padding(padding), state = listState) {
            (error as? ErrorState.ApiError)?.let { item { Text(it.message) } }
            if (loadState == LoadState2.LoadStateInProgress) item { CircularProgressIndicator() }
            itemsIndexed(fields) { _, field ->
                val apiNameOfField = field.api_name.orEmpty()
                val message = validation.messages[apiNameOfField]
                OutlinedTextField(
                    value = values[apiNameOfField].orEmpty(),
                    onValueChange = { viewModel.onFieldValueChange(apiNameOfField, it) },
                    label = { Text(if (field.is_mandatory()) "${field.label}*" else field.label.orEmpty()) },
                    isError = message != null,
                    supportingText = message?.let { { Text(it) } },
                    modifier = Modifier.fillMaxWidth().padding(dimensionResource(R.dimen.zb_cm_row_padding)),
                )
            }
        }
    }
}
