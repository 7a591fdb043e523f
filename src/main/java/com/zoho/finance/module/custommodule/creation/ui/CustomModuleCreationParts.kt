package com.zoho.finance.module.custommodule.creation.ui

import android.Manifest
import android.app.TimePickerDialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.format.DateFormat
import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.paging.compose.LazyPagingItems
import app.ui.state.ErrorState
import app.ui.state.ExternalLookupItem
import app.ui.state.RowAction
import app.ui.state.SaveAction
import cmfield.CMFieldDetail
import com.finance.attachments.ui.AttachmentPickerHandler
import com.finance.attachments.ui.AttachmentsLisView
import com.finance.attachments.ui.AttachmentsState
import com.zoho.erp.manufacturing.R
import com.zoho.finance.core.custommodules.model.CustomFieldValuesState
import com.zoho.finance.core.custommodules.model.FieldValue
import com.zoho.finance.core.custommodules.util.CustomFieldDataType
import com.zoho.finance.core.util.HapticUtils
import com.zoho.finance.model.AttachmentDetails
import com.zoho.finance.module.custommodule.common.CMActionState
import com.zoho.finance.module.custommodule.common.paging.LookupItem
import com.zoho.finance.module.custommodule.creation.viewmodel.CustomFieldCreationViewModel
import com.zoho.finance.util.convertDate3
import com.zoho.invoice.util.AppUtil
import components.MessageBarState
import customfields.CustomFieldDateValue
import customfields.CustomFieldDateTime
import customfields.DateTimeFieldUiModel
import customfields.drawDateField
import downloads.DownloadAttachmentHandlerState
import events.CustomModuleEvent
import fieldselection.CustomFieldState
import fieldselection.FieldSelectionEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import screenstate.CreationScreenState
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/** The form's bar: its title and back, which asks before leaving an edited record ([showLeavePageDialog]) and leaves a new one. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun CMCreationTopBar(
    screenName: String,
    isEditModule: Boolean,
    onBackPress: () -> Unit,
    showLeavePageDialog: MutableState<Boolean>,
) {
    TopAppBar(
        title = { Text(stringResource(if (isEditModule) R.string.zb_cm_edit_title else R.string.zb_cm_new_title, screenName)) },
        navigationIcon = {
            TextButton(onClick = { if (isEditModule) showLeavePageDialog.value = true else onBackPress() }) { Text(stringResource(R.string.zb_cm_back)) }
        },
    )
}

/**
 * Save, and the module's second action (submit, or approve after [showApproveDialog] confirms it);
 * nothing shows while the form waits on the server, and the buttons rest while a sheet loads.
 */
@Composable
internal fun CMCreationBottomBar(
    focusManager: FocusManager,
    viewModel: CustomFieldCreationViewModel,
    context: Context,
    screenState: CreationScreenState,
    fieldSelectionState: CustomFieldState,
    saveAction: SaveAction?,
    showApproveDialog: MutableState<Boolean>,
) {
    if (screenState is CreationScreenState.Loading) return
    val enabled = !fieldSelectionState.isLoading
    Row(Modifier.fillMaxWidth().padding(dimensionResource(R.dimen.zf_size_15dp))) {
        Button(onClick = FocusClearAction(focusManager, viewModel, context), enabled = enabled, modifier = Modifier.weight(1f)) {
            Text(stringResource(R.string.zohoinvoice_android_common_save))
        }
        when (saveAction) {
            is SaveAction.SaveAndSubmit -> Button(onClick = FocusClearAction(focusManager, viewModel, context), enabled = enabled) {
                Text(stringResource(R.string.zb_cm_save_and_submit))
            }
            is SaveAction.SaveAndApprove -> Button(onClick = { focusManager.clearFocus(); showApproveDialog.value = true }, enabled = enabled) {
                Text(stringResource(R.string.zb_cm_save_and_approve))
            }
            else -> Unit
        }
    }
}

/**
 * The server's error, then the form's fields in the module's order (a table field as its rows), each brought into view
 * through its requester, and the record's files.
 */
@Composable
internal fun CMCreationContent(
    paddingValues: PaddingValues,
    viewModel: CustomFieldCreationViewModel,
    lazyListState: LazyListState,
    fieldRequestersMap: MutableMap<String, BringIntoViewRequester>,
    screenState: CreationScreenState,
    fileRequest: MutableState<Uri?>,
    onAddLineItemClick: (CMFieldDetail) -> Unit,
) {
    val fields by viewModel.customFields.collectAsStateWithLifecycle()
    val values by viewModel.uiState.collectAsStateWithLifecycle()
    val validation by viewModel.fieldValidationState.collectAsStateWithLifecycle()
    val tables by viewModel.tableRowValues.collectAsStateWithLifecycle()
    val recordAttachments by viewModel.recordAttachments.collectAsStateWithLifecycle()
    val error by viewModel.errorState.collectAsStateWithLifecycle()
    val currentValues by rememberUpdatedState(values.fieldValues)
    val currentErrors by rememberUpdatedState(validation.messages)
    LaunchedEffect(viewModel, lazyListState) { viewModel.scrollRequests.collect { lazyListState.animateScrollToItem(it) } }
    Column(Modifier.fillMaxSize().padding(paddingValues)) {
        (error as? ErrorState.ApiError)?.let { Text(it.message, Modifier.padding(dimensionResource(R.dimen.zf_size_15dp))) }
        LazyColumn(Modifier.fillMaxSize(), state = lazyListState) {
            items(fields, key = { it.api_name.orEmpty() }) { field ->
                val apiName = field.api_name.orEmpty()
                val requester = fieldRequestersMap.getOrPut(apiName) { BringIntoViewRequester() }
                Column(Modifier.bringIntoViewRequester(requester)) {
                    if (field.data_type == "table") {
                        CMTableCreationSection(
                            field,
                            tables[field.customfield_id].orEmpty(),
                            {},
                            {},
                            { index ->
                                // Add Row (past the last row) opens an empty row form, a row opens the form on it.
                                viewModel.selectedRowAction = RowAction.AddRow.INSTANCE
                                viewModel.resetRowForm()
                                viewModel.handleRowClick(index, field.customfield_id.orEmpty())
                                onAddLineItemClick(field)
                            },
                            { index -> viewModel.tableRowValues.value = tables + (field.customfield_id.orEmpty() to tables[field.customfield_id].orEmpty().filterIndexed { i, _ -> i != index }) },
                            { index -> tables[field.customfield_id]?.getOrNull(index)?.let { row -> viewModel.tableRowValues.value = tables + (field.customfield_id.orEmpty() to tables[field.customfield_id].orEmpty() + row) } },
                            { _, _ -> },
                            CustomFieldValuesState(),
                            { emptySet() },
                            {},
                        )
                    } else if (field.data_type == "attachment" || field.data_type == "image") {
                        // A file field is the first commit's file section, as its sections builder picks it.
                        CustomFieldAttachmentImageSection(field, viewModel, CustomFieldDataType.fromValue(field.data_type), emptyList())
                    } else {
                        CustomFieldCreationItem(
                            field,
                            apiName,
                            true,
                            { viewModel.onFieldClick(field) },
                            viewModel::onFieldValuesChange,
                            { currentValues },
                            { currentErrors.mapValues { it.value.orEmpty() } },
                            emptyList(),
                        )
                    }
                }
            }
            item {
                Row(
                    Modifier.fillMaxWidth().clickable { viewModel.setUiAction(CMActionState.OpenAttachmentPreviewState.instance) }
                        .padding(dimensionResource(R.dimen.zf_size_15dp))
                ) {
                    Text("${stringResource(R.string.zb_attachments)} (${recordAttachments.size})")
                }
            }
        }
    }
}

/**
 * One field of the form: a text input labelled with the field (marked * when mandatory) showing its
 * check's message; a field that chooses among options or records opens its sheet ([onNameChange]).
 */
@Composable
internal fun CustomFieldItem(
    customField: CMFieldDetail,
    value: FieldValue?,
    hasError: Boolean,
    errorMessage: String?,
    onNameChange: (String) -> Unit,
    defaultValueLoaded: Boolean,
    onValueChange: (Map<String, FieldValue>) -> Unit,
    onValueClear: (Set<String>) -> Unit,
    onEntryChange: (Pair<String, FieldValue>) -> Unit,
    onEntryRemove: (String) -> Unit,
    enabled: Boolean,
    permissionCompatibleFileTypes: List<String>,
) {
    val apiName = customField.api_name.orEmpty()
    if (customField.data_type == "date" && enabled) {
        // A date field opens the date picker; its value is kept as "yyyy-MM-dd" and shown in the organisation's date format,
        // also the stored date of a record opened for editing.
        val context = LocalContext.current
        drawDateField(
            CustomFieldDateValue(customField.label, customField.is_mandatory(), (value as? FieldValue.TextValue)?.value?.let { shownDate(context, it) } ?: shownValue(value), null, errorMessage, hasError),
            (value as? FieldValue.DateValue)?.value ?: (value as? FieldValue.TextValue)?.value,
            { context, date -> onEntryChange(apiName to FieldValue.DateValue(date, shownDate(context, date))) },
            { onEntryRemove(apiName) },
        )
        return
    }
    if (customField.data_type == "date_time" && enabled) {
        CMDateTimeField(customField, value, hasError, errorMessage, onEntryChange, onEntryRemove)
        return
    }
    val label = if (customField.is_mandatory()) "${customField.label}*" else customField.label.orEmpty()
    val chooses = customField.data_type in listOf("dropdown", "multiselect", "lookup", "external_lookup")
    val shown = shownValue(value)
    OutlinedTextField(
        value = shown,
        onValueChange = { text -> if (text.isEmpty()) onEntryRemove(apiName) else onEntryChange(apiName to FieldValue.TextValue(text)) },
        label = { Text(label) },
        readOnly = chooses,
        enabled = enabled,
        isError = hasError,
        supportingText = errorMessage?.let { { Text(it) } },
        modifier = Modifier.fillMaxWidth().padding(dimensionResource(R.dimen.zb_cm_row_padding))
            .then(if (chooses && enabled) Modifier.clickable { onNameChange(apiName) } else Modifier),
    )
}

/** What a field's value shows in its input (and a table row's value in its line). */
internal fun shownValue(value: FieldValue?): String = when (value) {
    null -> ""
    is FieldValue.TextValue -> value.value
    is FieldValue.NumberValue -> value.value
    is FieldValue.DecimalValue -> value.value
    is FieldValue.BooleanValue -> value.value.toString()
    is FieldValue.DateValue -> value.formatted ?: value.value.orEmpty()
    is FieldValue.DateTimeValue -> value.dateTimeFormatted ?: value.dateTime.orEmpty()
    is FieldValue.DropdownValue -> value.display ?: value.valueId.orEmpty()
    is FieldValue.MultiSelectValue -> value.valueIds.joinToString()
    is FieldValue.LookupValue -> value.name ?: value.id.orEmpty()
    is FieldValue.ExternalLookupValue -> value.name ?: value.id.orEmpty()
    is FieldValue.AttachmentValue -> value.documentId
    is FieldValue.FileValue -> value.files.joinToString()
}

/**
 * A date and time field: the day picked on the calendar, then its time on the time picker; the value is kept as
 * "yyyy-MM-dd HH:mm", shown in the organisation's date format. Clearing either half clears the value.
 */
@Composable
private fun CMDateTimeField(
    customField: CMFieldDetail,
    value: FieldValue?,
    hasError: Boolean,
    errorMessage: String?,
    onEntryChange: (Pair<String, FieldValue>) -> Unit,
    onEntryRemove: (String) -> Unit,
) {
    val apiName = customField.api_name.orEmpty()
    val context = LocalContext.current
    val stored = (value as? FieldValue.DateTimeValue)?.dateTime ?: (value as? FieldValue.TextValue)?.value
    val storedDay = stored?.substringBefore(' ')?.takeIf { it.isNotEmpty() }
    // The day picked waits here for its time.
    val pickedDay = remember { mutableStateOf<String?>(null) }
    // The time shown ("HH:mm"), where the time picker opens.
    val shownTime = (value as? FieldValue.DateTimeValue)?.timeFormatted ?: stored?.substringAfter(' ', "").orEmpty()
    CustomFieldDateTime(
        DateTimeFieldUiModel(
            customField.label.orEmpty(), customField.is_mandatory(), storedDay?.let { shownDate(context, it) }.orEmpty(),
            shownTime, hasError, errorMessage,
        ),
        storedDay,
        { _, millis -> pickedDay.value = millis?.let { SimpleDateFormat("yyyy-MM-dd", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }.format(Date(it)) } },
        {
            val day = pickedDay.value ?: storedDay
            if (day != null) TimePickerDialog(context, { _, hour, minute ->
                val time = "%02d:%02d".format(Locale.US, hour, minute)
                onEntryChange(apiName to FieldValue.DateTimeValue("$day $time", "${shownDate(context, day)} $time", time))
            }, shownTime.substringBefore(':').toIntOrNull() ?: 9, shownTime.substringAfter(':', "").toIntOrNull() ?: 0, DateFormat.is24HourFormat(context)).show()
        },
        { onEntryRemove(apiName) },
        { onEntryRemove(apiName) },
    )
}

/** A "yyyy-MM-dd" date in the organisation's date format, as the custom fields show one. */
internal fun shownDate(context: Context, date: String): String = date.convertDate3(AppUtil.getDateFormat(context)) ?: date

/** A field's file: its thumbnails, a tap on the section opens the field's attachment sheet, whose Add picks the field's file. */
@Composable
internal fun AttachmentSection(
    state: AttachmentsState,
    messageBarState: MessageBarState,
    viewModel: CustomFieldCreationViewModel,
) {
    Column(Modifier.clickable {
        messageBarState.dismiss()
        viewModel.fieldAttachmentState.value = state
        viewModel.setUiAction(CMActionState.OpenCustomFieldAttachmentPreviewState.instance)
    }) {
        AttachmentsLisView(state)
    }
    // The field's sheet picks its files as the record's does; a pick or capture goes to the field (onAttachmentsPicked).
    AttachmentPickerHandler(messageBarState, state, {}, { state.onAttachmentsPicked?.invoke(it) })
}

/**
 * The form's events: a message, a haptic, the first field that failed its check brought into
 * view, and a saved record, which reaches [onRecordSavedSuccess] (message, record id, whether it
 * was an edit).
 */
internal suspend fun handleCreationEvents(
    viewModel: CustomFieldCreationViewModel,
    context: Context,
    view: View,
    onRecordSavedSuccess: (String, String, Boolean) -> Unit,
    coroutineScope: CoroutineScope,
    onBackPress: () -> Unit,
    fileRequest: MutableState<Uri?>,
) {
    viewModel.events.collect { event ->
        when (event) {
            is CustomModuleEvent.ShowToast -> Toast.makeText(context, event.message, Toast.LENGTH_SHORT).show()
            is CustomModuleEvent.PerformHaptic -> HapticUtils.performHaptic(view, event.hapticType)
            is CustomModuleEvent.FirstErrorFieldEvent -> coroutineScope.launch {
                val index = viewModel.customFields.value.indexOfFirst { it.api_name == event.apiName }
                if (index >= 0) viewModel.scrollRequests.emit(index)
            }
            is CustomModuleEvent.RecordSaved -> onRecordSavedSuccess(event.successMessage, event.recordId, !viewModel.getRecordId().isNullOrEmpty())
            else -> Unit
        }
    }
}

/**
 * An external (or popup) lookup's records: the first commit's table sheet, headed by the lookup's columns
 * ([lookupHeaders]); it shows once they are in, as its search bar picks the column searched among them. A pick or
 * dismissal reaches [onSelected], the search bar's events [onEvent].
 */
@Composable
internal fun LookupResultsBottomSheet(
    selectionState: CustomFieldState,
    lookupHeaders: List<ExternalLookupItem>,
    lookupItems: LazyPagingItems<LookupItem>,
    onSelected: (LookupItem?) -> Unit,
    onEvent: (FieldSelectionEvent) -> Unit,
) {
    if (selectionState.options.isEmpty()) return
    LookupEntityTableBottomSheet(selectionState, lookupHeaders, lookupItems) { event ->
        when (event) {
            is FieldSelectionEvent.OnLookupItemSelected -> onSelected(event.item)
            FieldSelectionEvent.LookupSheetDismiss -> onSelected(null)
            else -> onEvent(event)
        }
    }
}

/** A lookup field's records: the first commit's lookup sheet, its pick or dismissal reaching [onSelected]. */
@Composable
internal fun LookupBottomSheet(
    selectionState: CustomFieldState,
    lookupItems: LazyPagingItems<LookupItem>,
    onSelected: (LookupItem?) -> Unit,
) {
    LookupSelectionBottomSheet(selectionState, lookupItems) { event ->
        if (event is FieldSelectionEvent.OnLookupItemSelected) onSelected(event.item) else onSelected(null)
    }
}

/** A lookup's records by name, a page at a time; a tap picks one. */
@Composable
internal fun LookupItemList(lookupItems: LazyPagingItems<LookupItem>, onItemClick: (LookupItem) -> Unit) {
    LazyColumn {
        items(lookupItems.itemCount) { index ->
            val item = lookupItems[index] ?: return@items
            Text(item.name, Modifier.fillMaxWidth().clickable { onItemClick(item) }.padding(dimensionResource(R.dimen.zf_size_15dp)))
        }
    }
}

/** The storage permission's answer: the kept download runs once granted, else [deniedMessage] shows. */
internal fun DownloadAttachmentHandlerState.onPermissionResult(permissions: Map<String, Boolean>, context: Context, deniedMessage: String) {
    if (permissions.isNotEmpty() && permissions.values.all { it }) onPermissionGranted()
    else Toast.makeText(context, deniedMessage, Toast.LENGTH_SHORT).show()
}

/** A file of the form to open: previewed once storage may be read. */
internal fun DownloadAttachmentHandlerState.handleMenuAction(
    attachment: AttachmentDetails,
    launcher: ActivityResultLauncher<Intent>,
    previewLauncher: ActivityResultLauncher<Intent>,
    context: Context,
    viewModel: CustomFieldCreationViewModel,
) {
    ensureAccess { preview(attachment.fileLocalPath, attachment.uri, true, launcher, previewLauncher) }
}

