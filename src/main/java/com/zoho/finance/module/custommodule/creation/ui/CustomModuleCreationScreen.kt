/*
 * Builds the Compose form for creating or editing a custom-module record, with
 * CustomFieldCreationViewModel as the single source of state and actions.
 * CustomModuleCreationScreen collects the view model's flows, forwards lifecycle events, starts
 * one-shot event handling, and layers a Scaffold (top bar, bottom bar, content) under attachment
 * sheets, a message bar, a loading dialog and confirmation dialogs. Record attachments and
 * per-field attachments each get their own AttachmentsState. Both are passed down through
 * LocalAttachmentState and LocalFieldAttachmentState, and HandleAttachmentState reads them to show
 * preview sheets and confirm deletes. Field rows read values and errors lazily through lambdas and
 * send back whole merged maps. The current field selection type decides which bottom sheet is
 * shown.
 */
package com.zoho.finance.module.custommodule.creation.ui

import android.net.Uri
import android.webkit.MimeTypeMap
import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.window.Dialog
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.paging.compose.collectAsLazyPagingItems
import cmevent.CustomFieldEvent
import cmfield.CMFieldDetail
import cmfieldui.CMTableLineItems
import com.zoho.finance.module.custommodule.creation.ui.CustomFieldItem
import cmtablefooter.CMTableFooter
import com.finance.attachments.ui.AttachmentPickerHandler
import com.finance.attachments.ui.AttachmentsBottomSheet
import com.finance.attachments.ui.AttachmentsState
import com.finance.attachments.ui.LocalAttachmentFieldOptions
import com.finance.attachments.ui.rememberAttachmentState
import com.zoho.erp.manufacturing.R
import com.zoho.finance.core.custommodules.model.CustomFieldValuesState
import com.zoho.finance.core.custommodules.model.FieldSelectionType
import com.zoho.finance.core.custommodules.model.FieldValue
import com.zoho.finance.core.custommodules.util.CustomFieldDataType
import com.zoho.finance.core.ui.components.AppText
import com.zoho.finance.core.util.trackScreen
import com.zoho.finance.model.AttachmentDetails
import com.zoho.finance.module.custommodule.common.CMActionState
import com.zoho.finance.module.custommodule.creation.viewmodel.CustomFieldCreationViewModel
import commonui.ConfirmationDialog
import commonui.DeleteConfirmationDialog
import app.compose.lambdas.DisabledAttachmentOptions
import components.LocalMessageBarState
import components.MessageBar
import components.MessageBarState
import downloads.rememberDownloadAttachmentHandlerState
import kotlinx.coroutines.flow.collectLatest
import screenstate.CreationScreenState
import app.ui.composables2.FieldSelectionBottomSheet
import listutils.toStableList

/**
 * Has no usable default: reading it with no provider above throws. CustomModuleCreationScreen
 * provides it around HandleAttachmentState.
 */
internal val LocalAttachmentState = compositionLocalOf<AttachmentsState> {
    error("No attachment state")
}
/**
 * Defaults to null, and HandleAttachmentState then skips the field preview sheet. It is provided
 * in two places: the screen passes the view model's state, and CustomFieldAttachmentImageSection
 * passes its own per-field state for its subtree.
 */
internal val LocalFieldAttachmentState = compositionLocalOf<AttachmentsState?> { null }
/**
 * Defaults to an empty map, so a lookup by field key with no provider above yields null.
 */
internal val LocalBringIntoViewRequesters =
    compositionLocalOf<Map<String, BringIntoViewRequester>> { emptyMap() }

/**
 * Renders a table field as one bordered column of line items with a footer. Cancel and add are
 * wrapped so that each first reports field.apiName through onTitleChange. Delete, copy and country
 * are passed through unwrapped.
 */
@Composable
internal fun CMTableCreationSection(
    field: CMFieldDetail,
    lineItemsList: List<Map<String, FieldValue>>,
    onTitleChange: (String) -> Unit,
    onCancel: () -> Unit,
    onAddLineItemClick: (Int) -> Unit,
    onDeleteLineItemClick: (Int) -> Unit,
    onCopyLineItemClick: (Int) -> Unit,
    onCountryClick: (Int, Int) -> Unit,
    attachmentState: CustomFieldValuesState,
    attachmentUploadMap: () -> Set<String>,
    onAction: (CustomFieldEvent) -> Unit
) {
    // Padding comes before background and border, so it acts as an outer margin and both are drawn
    // inside it.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(dimensionResource(id = R.dimen.zf_size_15dp))
            .background(
                color = colorResource(id = R.color.zf_core_more_tertiary_bg_color)
            )
            .border(
                width = dimensionResource(id = R.dimen.dp1),
                color = colorResource(id = R.color.zb_cm_details_layout_border_color),
                shape = RoundedCornerShape(dimensionResource(id = R.dimen.zf_size_15dp))
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Keyed on both callbacks and the field, so the lambda is rebuilt when any of them
        // changes. Without those keys it would report a stale apiName. The Int argument is
        // ignored, and the title is always set before onCancel runs.
        val onCancelClick = remember(onCancel, onTitleChange, field) {
            { _: Int ->
                onTitleChange(field.apiName)
                onCancel()
            }
        }
        // Same wrapping as cancel, but the row position is passed on to onAddLineItemClick.
        val onAddLineItem = remember(onAddLineItemClick, onTitleChange, field) {
            { rowPosition: Int ->
                onTitleChange(field.apiName)
                onAddLineItemClick(rowPosition)
            }
        }
        CMTableLineItems(
            field,
            lineItemsList,
            onCancelClick,
            onAddLineItem,
            onDeleteLineItemClick,
            onCopyLineItemClick,
            onCountryClick
        )
        // attachmentUploadMap is passed as a lambda, so the footer reads the set of uploading ids
        // only when it needs it.
        CMTableFooter(attachmentState, onAction, field.fieldId, attachmentUploadMap)
    }
}

/**
 * Shows the attachment or image slot for one field. The view model's fieldAttachments map, keyed
 * by apiName, holds at most one entry per field, so the list built here has either zero or one
 * item. It builds an AttachmentsState, sets its MIME filter and callbacks, then shows the label
 * and AttachmentSection.
 */
@Composable
internal fun CustomFieldAttachmentImageSection(
    cmFieldDetail: CMFieldDetail,
    customModuleCreationViewModel: CustomFieldCreationViewModel,
    fieldDataType: CustomFieldDataType?,
    allowedExtensions: List<String>,
) {
    val messageBarState = LocalMessageBarState.current
    val attachmentUiData = customModuleCreationViewModel.fieldAttachments.collectAsStateWithLifecycle()
    // A field with no entry in the map gives null, which becomes an empty list below.
    val attachmentData = attachmentUiData.value[cmFieldDetail.apiName]
    val attachmentList = if (attachmentData != null) {
        listOf(attachmentData)
    } else {
        emptyList()
    }
    val recordId = customModuleCreationViewModel.getRecordId() ?: ""
    val moduleApiName = customModuleCreationViewModel.moduleApiName ?: ""
    // Unlike the record-level state on the screen, both module name arguments here are
    // moduleApiName.
    val customFieldAttachmentState = rememberAttachmentState(
        attachmentList.toStableList(),
        1,
        recordId,
        moduleApiName,
        moduleApiName
    )
    // Keyed on the state object, so it runs again only when rememberAttachmentState returns a new
    // instance. Until it first runs, the state has no MIME filter or callbacks from here.
    LaunchedEffect(customFieldAttachmentState) {
        val fileType = when (fieldDataType) {
            CustomFieldDataType.IMAGE -> listOf("image/*")
            else -> if (allowedExtensions.isEmpty()) {
                listOf("*/*")
            } else {
                val allAttachmentsType = MimeTypeMap.getSingleton()
                val finalMimeTypeArrayList = mutableListOf<String>()
                allowedExtensions.forEach { fileType ->
                    allAttachmentsType.getMimeTypeFromExtension(fileType.lowercase())
                        ?.let { mimeType -> finalMimeTypeArrayList.add(mimeType) }
                }
                val distinctMimeTypes = finalMimeTypeArrayList.distinct()
                // Any file type is allowed when none of the extensions maps to a known MIME type
                if (distinctMimeTypes.isEmpty()) listOf("*/*") else distinctMimeTypes
            }
        }
        customFieldAttachmentState.allowedMimeTypes = fileType
        customFieldAttachmentState.onAttachmentDelete = { attachment ->
            customModuleCreationViewModel.removeFieldAttachment(cmFieldDetail, attachment)
        }
        // Passes the state object itself, so the view model can update this field's attachment
        // list after the upload.
        customFieldAttachmentState.onAttachmentsPicked = { attachments ->
            customModuleCreationViewModel.uploadFieldAttachments(
                cmFieldDetail,
                customFieldAttachmentState,
                attachments
            )
        }
    }
    AppText(
        text = cmFieldDetail.label ?: "",
        textAlign = TextAlign.Start,
        color = colorResource(id = R.color.zf_core_label_text_color)
    )
    // Overrides LocalFieldAttachmentState for this subtree only, so AttachmentSection works on
    // this field's state rather than the screen's. It also disables the attachment options through
    // DisabledAttachmentOptions.instance.
    CompositionLocalProvider(
        LocalFieldAttachmentState provides customFieldAttachmentState,
        LocalAttachmentFieldOptions provides DisabledAttachmentOptions.instance
    ) {
        AttachmentSection(customFieldAttachmentState, messageBarState, customModuleCreationViewModel)
    }
}

/**
 * Renders one field row identified by entryId. Values and errors arrive as lambdas and are read
 * inside derivedStateOf. The row therefore reacts only when its own derived results change, not on
 * every change to the form. Each write callback merges its change into the current full map and
 * sends the whole map to onFieldValueChange.
 */
@Composable
internal fun CustomFieldCreationItem(
    customField: CMFieldDetail,
    entryId: String,
    defaultValueLoaded: Boolean,
    onNameChange: (String) -> Unit,
    onFieldValueChange: (Map<String, FieldValue>) -> Unit,
    fieldValues: () -> Map<String, FieldValue>,
    fieldErrors: () -> Map<String, String>,
    permissionCompatibleFileTypes: List<String>
) {
    // Remembered per entryId, so a different entry builds fresh derived states. Reading
    // fieldValues() inside derivedStateOf records the snapshot state it reads.
    val value = remember(key1 = entryId) { derivedStateOf { fieldValues()[entryId] } }
    val hasError =
        remember(key1 = entryId) { derivedStateOf { fieldErrors().containsKey(entryId) } }
    val errorMessage = remember(key1 = entryId) { derivedStateOf { fieldErrors()[entryId] } }
    // Reads the whole value map through customField.isEnabled, so any value change it reads can
    // flip this field's enabled flag.
    val enabled = remember(key1 = entryId) {
        derivedStateOf {
            customField.isEnabled(fieldValues())
        }
    }

    // Map plus lets the right side win. For example, {a:1,b:2} + {b:3,c:4} gives {a:1,b:3,c:4},
    // which is sent as the new full map.
    val onValueChangeLocal = remember(fieldValues, onFieldValueChange) {
        { updatedValues: Map<String, FieldValue> -> onFieldValueChange(fieldValues() + updatedValues) }
    }

    // Removes a set of keys; keys not present are ignored. For example, {a,b,c} - {b,x} leaves
    // {a,c}.
    val onValueClearLocal = remember(fieldValues, onFieldValueChange) {
        { clearedKeys: Set<String> -> onFieldValueChange(fieldValues() - clearedKeys) }
    }

    // Adds or replaces a single entry, so {a:1} with the pair (a to 5) becomes {a:5}.
    val onEntryChangeLocal = remember(fieldValues, onFieldValueChange) {
        { entry: Pair<String, FieldValue> -> onFieldValueChange(fieldValues() + entry) }
    }
    // Removing a key that is absent leaves the map as it was, but onFieldValueChange is still
    // called with it.
    val onEntryRemoveLocal = remember(fieldValues, onFieldValueChange) {
        { key: String -> onFieldValueChange(fieldValues() - key) }
    }
    // Arguments are positional, so their order must match CustomFieldItem's parameter list.
    CustomFieldItem(
        customField,
        value.value,
        hasError.value,
        errorMessage.value,
        onNameChange,
        defaultValueLoaded,
        onValueChangeLocal,
        onValueClearLocal,
        onEntryChangeLocal,
        onEntryRemoveLocal,
        enabled.value,
        permissionCompatibleFileTypes
    )
}

/**
 * Top-level form screen. It collects the view model's state, wires back handling, lifecycle
 * events, one-shot events, attachments and menu actions, and picks the field-selection sheet.
 */
@Composable
fun CustomModuleCreationScreen(
    customModuleCreationViewModel: CustomFieldCreationViewModel,
    screenName: String,
    onAddLineItemClick: (CMFieldDetail) -> Unit,
    isEditModule: Boolean,
    onRecordSavedSuccess: (String, String, Boolean) -> Unit,
    onBackPress: () -> Unit
) {
    // One paging source shared by all three lookup branches below. It is collected only inside the
    // branch that is currently active.
    val recordFieldValueLookupResultData =
        customModuleCreationViewModel.lookupPagingData
    // The tracked name comes from isEditModule alone; screenName is not used for tracking.
    trackScreen(
        screenName = if (isEditModule) "CustomModuleEditScreen" else "CustomModuleCreationScreen"
    )
    val context = LocalContext.current
    val view = LocalView.current
    val focusManager = LocalFocusManager.current

    val screenState by customModuleCreationViewModel.screenState.collectAsStateWithLifecycle()
    val previewAttachmentUiData by customModuleCreationViewModel.previewAttachmentUiData.collectAsStateWithLifecycle()
    // Starts at IdleState until the flow first emits.
    val customModuleCreationUiAction by customModuleCreationViewModel.uiAction.collectAsStateWithLifecycle(
        initialValue = CMActionState.IdleState.instance
    )
    val fieldAttachmentState by customModuleCreationViewModel.fieldAttachmentState.collectAsStateWithLifecycle()
    val fieldSelectionState by customModuleCreationViewModel.fieldSelectionState.collectAsStateWithLifecycle()
    val messageBarState = LocalMessageBarState.current
    val coroutineScope = rememberCoroutineScope()
    // A plain map, not snapshot state, so adding requesters does not trigger recomposition. It is
    // handed to CMCreationContent.
    val fieldRequestersMap = remember { mutableMapOf<String, BringIntoViewRequester>() }
    val lazyListState = rememberLazyListState()
    // Shared between handleCreationEvents and CMCreationContent.
    val fileRequest = remember { mutableStateOf<Uri?>(null) }
    val showApproveDialog = remember { mutableStateOf(false) }
    val showLeavePageDialog = remember { mutableStateOf(false) }
    // Every system back press is intercepted and only opens the leave dialog. onBackPress runs
    // when that dialog is confirmed.
    BackHandler(enabled = true) {
        showLeavePageDialog.value = true
    }
    // Dismisses any visible message when the screen leaves composition, so it does not stay on the
    // next screen.
    DisposableEffect(Unit) {
        onDispose {
            messageBarState.dismiss()
        }
    }
    val lifecycleOwner = LocalLifecycleOwner.current
    // Keyed on the lifecycle owner, so a new owner re-registers the observer. Removing it on
    // dispose stops events from going to the view model after the screen leaves.
    DisposableEffect(lifecycleOwner) {
        val observer = LifecycleEventObserver { _, event ->
            customModuleCreationViewModel.onLifecycleEvent(event)
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose {
            lifecycleOwner.lifecycle.removeObserver(observer)
        }
    }
    // Keyed on Unit, so event handling starts once and keeps the callbacks captured at the first
    // composition.
    LaunchedEffect(Unit) {
        handleCreationEvents(
            customModuleCreationViewModel,
            context,
            view,
            onRecordSavedSuccess,
            coroutineScope,
            onBackPress,
            fileRequest
        )
    }
    val recordAttachments by customModuleCreationViewModel.recordAttachments.collectAsStateWithLifecycle()
    val rememberAttachmentFeatures = recordAttachments.toStableList()
    val moduleId = customModuleCreationViewModel.getRecordId()
    // Holds the record-level attachments. Its delete path goes through HandleAttachmentState, not
    // through this effect.
    val attachmentState = rememberAttachmentState(
        rememberAttachmentFeatures,
        10,
        moduleId ?: "",
        customModuleCreationViewModel.moduleDetails.value.module?.apiName
            ?: "",
        customModuleCreationViewModel.moduleApiName ?: "",
    )
    // Runs once per state instance and routes picked files to the record upload.
    LaunchedEffect(attachmentState) {
        attachmentState.onAttachmentsPicked = { attachments ->
            customModuleCreationViewModel.uploadRecordAttachments(attachments)
        }
    }
    // Children are drawn in order: later overlays such as the message bar and dialogs sit above
    // the Scaffold.
    Box(modifier = Modifier.fillMaxSize()) {
        Scaffold(
            topBar = {
                CMCreationTopBar(screenName, isEditModule, onBackPress, showLeavePageDialog)
            },
            bottomBar = {
                CMCreationBottomBar(
                    focusManager,
                    customModuleCreationViewModel,
                    context,
                    screenState,
                    fieldSelectionState,
                    previewAttachmentUiData,
                    showApproveDialog
                )
            },
            containerColor = colorResource(id = R.color.zf_core_white),
            content = { paddingValues ->
                CMCreationContent(
                    paddingValues,
                    customModuleCreationViewModel,
                    lazyListState,
                    fieldRequestersMap,
                    screenState,
                    fileRequest,
                    onAddLineItemClick
                )
            })
        // Provides both the record state and the view model's field state, so
        // HandleAttachmentState can choose between them from the action type.
        CompositionLocalProvider(
            LocalAttachmentState provides attachmentState,
            LocalFieldAttachmentState provides fieldAttachmentState
        ) {
            HandleAttachmentState(
                customModuleCreationUiAction,
                { customModuleCreationViewModel.setUiAction(it) },
                customModuleCreationViewModel
            )
        }
        MessageBar(Modifier.align(Alignment.BottomCenter), messageBarState, 0L)
        // The dismiss request is a no-op, so taps outside the dialog and back presses cannot close
        // the spinner while loading.
        if (screenState is CreationScreenState.Loading) {
            Dialog(onDismissRequest = {}) {
                CircularProgressIndicator()
            }
        }
        if (showApproveDialog.value) {
            val title = stringResource(id = R.string.zb_cm_approve_title)
            val message = stringResource(id = R.string.zb_cm_approve_message)
            val confirmText = stringResource(id = R.string.zb_cm_approve)
            ConfirmationDialog(
                title,
                message,
                confirmText,
                {
                    // The dialog is hidden before approveRecord runs.
                    showApproveDialog.value = false
                    customModuleCreationViewModel.approveRecord()
                },
                { showApproveDialog.value = false }
            )
        }
        if (showLeavePageDialog.value) {
            val title = stringResource(id = R.string.zb_cm_leave_page_title)
            val message = stringResource(id = R.string.zb_cm_leave_page_message)
            val confirmText = stringResource(id = R.string.zb_cm_leave)
            ConfirmationDialog(
                title,
                message,
                confirmText,
                {
                    // The dialog is closed before leaving through onBackPress.
                    showLeavePageDialog.value = false
                    onBackPress()
                },
                { showLeavePageDialog.value = false }
            )
        }
    }
    // Picked and captured files both go to the view model. Record-level attachmentState is the one
    // used here.
    AttachmentPickerHandler(
        messageBarState,
        attachmentState,
        { result -> customModuleCreationViewModel.onAttachmentPicked(result) },
        { result -> customModuleCreationViewModel.onAttachmentCaptured(result) }
    )
    HandleMenuActions(customModuleCreationViewModel, messageBarState)
    // Each lookup branch collects paging items on its own, so that collection runs only while its
    // sheet is composed. Every other selection type falls to FieldSelectionBottomSheet.
    when (fieldSelectionState.selectionType) {
        FieldSelectionType.EXTERNAL_LOOKUP -> {
            val lookupItems = recordFieldValueLookupResultData.collectAsLazyPagingItems()
            val externalLookupResults by customModuleCreationViewModel.externalLookupResults.collectAsStateWithLifecycle()
            LookupResultsBottomSheet(
                fieldSelectionState,
                externalLookupResults,
                lookupItems,
                customModuleCreationViewModel::onExternalLookupSelected,
                customModuleCreationViewModel::onFieldSelectionEvent
            )
        }
        FieldSelectionType.POPUP_LOOKUP -> {
            val lookupItems = recordFieldValueLookupResultData.collectAsLazyPagingItems()
            val popupLookupResults by customModuleCreationViewModel.popupLookupResults.collectAsStateWithLifecycle()
            LookupResultsBottomSheet(
                fieldSelectionState,
                popupLookupResults,
                lookupItems,
                customModuleCreationViewModel::onPopupLookupSelected,
                customModuleCreationViewModel::onFieldSelectionEvent
            )
        }
        FieldSelectionType.LOOKUP -> {
            val lookupItems = recordFieldValueLookupResultData.collectAsLazyPagingItems()
            // The plain LOOKUP sheet gets no separate results list and no field-selection event
            // callback.
            LookupBottomSheet(
                fieldSelectionState,
                lookupItems,
                customModuleCreationViewModel::onLookupSelected
            )
        }
        else -> {
            FieldSelectionBottomSheet(
                fieldSelectionState,
                customModuleCreationViewModel::onFieldValueSelected
            )
        }
    }
}

/**
 * Shows the preview sheet for record or field attachments, depending on the action state. A delete
 * tap stores the attachment and its source, then opens a confirm dialog that deletes from the
 * matching state.
 */
@Composable
internal fun HandleAttachmentState(
    attachmentActionState: CMActionState,
    onAttachmentActionStateChange: (CMActionState) -> Unit,
    customModuleCreationViewModel: CustomFieldCreationViewModel
) {
    // Throws when no LocalAttachmentState provider is present above this composable.
    val recordAttachmentState = LocalAttachmentState.current
    val fieldAttachmentState = LocalFieldAttachmentState.current
    val showDeleteDialog = remember { mutableStateOf(false) }
    val attachmentToDelete = remember { mutableStateOf<AttachmentDetails?>(null) }
    // Records which sheet the delete came from, so the confirm step picks the right
    // AttachmentsState.
    val isFieldAttachment = remember { mutableStateOf(false) }
    when (attachmentActionState) {
        is CMActionState.OpenAttachmentPreviewState -> {
            AttachmentsBottomSheet(
                null,
                recordAttachmentState,
                { attachment ->
                    attachmentToDelete.value = attachment
                    isFieldAttachment.value = false
                    showDeleteDialog.value = true
                },
                { onAttachmentActionStateChange(CMActionState.IdleState.instance) },
                { onAttachmentActionStateChange(CMActionState.IdleState.instance) }
            )
        }
        is CMActionState.OpenCustomFieldAttachmentPreviewState -> {
            // With no field state provided, nothing is shown and the action state is left
            // unchanged.
            if (fieldAttachmentState != null) {
                AttachmentsBottomSheet(
                    null,
                    fieldAttachmentState,
                    { attachment ->
                        attachmentToDelete.value = attachment
                        isFieldAttachment.value = true
                        showDeleteDialog.value = true
                    },
                    { onAttachmentActionStateChange(CMActionState.IdleState.instance) },
                    { onAttachmentActionStateChange(CMActionState.IdleState.instance) }
                )
            }
        }
        else -> {}
    }
    // Sits outside the when block, so the dialog shows on top of whichever sheet is open.
    if (showDeleteDialog.value) {
        val title = stringResource(id = R.string.zb_cm_delete_attachment_title)
        val message = stringResource(id = R.string.zb_cm_delete_attachment_message)
        DeleteConfirmationDialog(
            title,
            message,
            {
                // Does nothing if no attachment is stored. The target state can be null when a
                // field attachment was chosen and no field state is provided.
                attachmentToDelete.value?.let { attachment ->
                    val targetState =
                        if (isFieldAttachment.value) fieldAttachmentState else recordAttachmentState
                    customModuleCreationViewModel.deleteAttachment(attachment, targetState)
                }
                // Confirming returns the action to Idle, which closes the sheet. Cancelling leaves
                // the sheet open and only clears the pending delete.
                onAttachmentActionStateChange(CMActionState.IdleState.instance)
                showDeleteDialog.value = false
                attachmentToDelete.value = null
                isFieldAttachment.value = false
            },
            {
                showDeleteDialog.value = false
                attachmentToDelete.value = null
                isFieldAttachment.value = false
            }
        )
    }
}

/**
 * Collects the view model's menu actions and hands each one to the download handler, along with
 * two activity launchers. Permission requests from the handler go through a multi-permission
 * launcher.
 */
@Composable
internal fun HandleMenuActions(
    customModuleCreationViewModel: CustomFieldCreationViewModel,
    messageBarState: MessageBarState
) {
    val context = LocalContext.current
    val downloadAttachmentHandlerState = rememberDownloadAttachmentHandlerState()
    val permissionNotGranted = stringResource(id = R.string.storage_permission_not_granted)
    val permissionLauncher =
        rememberLauncherForActivityResult(
            contract = ActivityResultContracts.RequestMultiplePermissions(),
            onResult = { permissions ->
                downloadAttachmentHandlerState.onPermissionResult(
                    permissions,
                    context,
                    permissionNotGranted
                )
            }
        )
    // Reassigned on every composition, so it always calls the current launcher. The message bar is
    // dismissed before the permission prompt appears.
    downloadAttachmentHandlerState.onRequestPermission = { permissions ->
        messageBarState.dismiss()
        permissionLauncher.launch(permissions)
    }
    // Results from this launcher are ignored; only previewLauncher passes its result on.
    val launcher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.StartActivityForResult(),
        onResult = {})
    val previewLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.StartActivityForResult(),
        onResult = { result -> downloadAttachmentHandlerState.onPreviewResult(result) })
    LaunchedEffect(Unit) {
        // collectLatest cancels handling of an action that is still suspended when a newer one
        // arrives.
        customModuleCreationViewModel.menuActions.collectLatest { menuAction ->
            downloadAttachmentHandlerState.handleMenuAction(
                menuAction,
                launcher,
                previewLauncher,
                context,
                customModuleCreationViewModel
            )
        }
    }
}

/**
 * The record form's route (apiName): the form, new or editing the route's record; a saved record
 * closes it through [onCompleted], back through [onDismissScreen]. [fromNotification] and
 * [onNavigation] come with the route; the form uses neither.
 */
@Composable
fun customModuleCreationScreen(
    viewModel: CustomFieldCreationViewModel,
    apiName: String,
    onDismissScreen: (Boolean) -> Unit,
    fromNotification: Boolean,
    onNavigation: () -> Unit,
    onCompleted: () -> Unit,
) {
    // The route's apiName becomes screenName, and adding a line item does nothing here. Edit mode
    // is chosen when the record id is neither null nor empty. The three save arguments are
    // dropped, and leaving reports false to onDismissScreen.
    CustomModuleCreationScreen(
        viewModel,
        apiName,
        {},
        !viewModel.getRecordId().isNullOrEmpty(),
        { _, _, _ -> onCompleted() },
        { onDismissScreen(false) },
    )
}
