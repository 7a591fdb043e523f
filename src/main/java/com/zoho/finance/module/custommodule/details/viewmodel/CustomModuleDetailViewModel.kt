package com.zoho.finance.module.custommodule.details.viewmodel

import android.content.Context
import android.webkit.MimeTypeMap
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import api2.RecordsApi
import app.trigger.model.ApprovalData
import app.trigger.model.ApprovalInfo
import app.trigger.model.BottomActions
import attachment.AttachmentUploadResult
import attachment.download
import com.finance.attachments.ui.AttachmentPreviewState
import com.zoho.finance.module.custommodule.common.CMActionState
import com.zoho.finance.model.AttachmentDetails
import com.zoho.util.withDispatcher
import common.ActionResponse
import events.CustomModuleEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import java.io.File
import network.ApiResult
import network.safeApiCall
import okhttp3.FormBody
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import org.json.JSONObject

/**
 * One custom module record (route arguments recordId, apiName, moduleTitle): loads it and its
 * documents from the server, submits, approves or deletes it after the screen's confirmation
 * dialog, and uploads or deletes its documents.
 */
class CustomModuleDetailViewModel(
    savedStateHandle: SavedStateHandle,
    private val recordsApi: RecordsApi,
) : ViewModel() {
    val recordId: String = savedStateHandle["recordId"] ?: ""
    val moduleApiName: String? = savedStateHandle["apiName"]
    private val module: String get() = moduleApiName.orEmpty()
    /** The record and the module its documents are kept under, as the screen keys its attachments by them (their entity id and type). */
    val apiName: String get() = recordId
    val moduleName: String? = savedStateHandle["moduleTitle"]
    val layoutId: String? get() = moduleApiName
    // Delete is offered on every record; the server refuses it where the user may not delete.
    val canDelete = true

    private val _uiState = MutableStateFlow<DetailScreenState>(DetailScreenState.Loading)
    val uiState: StateFlow<DetailScreenState> = _uiState

    private val _recordDetails = MutableStateFlow(ApprovalData())
    val recordDetails: StateFlow<ApprovalData> = _recordDetails

    private val _dialogState = MutableStateFlow<DetailUiState>(DetailUiState.ClosedState)
    val dialogState: StateFlow<DetailUiState> = _dialogState

    private val _isDeleteDone = MutableStateFlow(false)
    val isDeleteDone: StateFlow<Boolean> = _isDeleteDone

    private val _attachments = MutableStateFlow<List<AttachmentDetails>?>(null)
    val attachments: StateFlow<List<AttachmentDetails>?> = _attachments

    /** The module's custom buttons (custombuttons/meta), which the more-options sheet lists. */
    private val _customButtons = MutableStateFlow<List<ApprovalInfo>>(emptyList())
    val customButtons: StateFlow<List<ApprovalInfo>> = _customButtons

    private val _eventFlow = MutableSharedFlow<CustomModuleEvent>(extraBufferCapacity = 4)
    val eventFlow: SharedFlow<CustomModuleEvent> = _eventFlow

    /** The menu actions that are no record action (edit, clone), for the screen to run. */
    private val _menuActionEvent = MutableSharedFlow<String>(extraBufferCapacity = 4)
    val menuActionEvent: SharedFlow<String> = _menuActionEvent

    /** The record actions on their way to the server. */
    private val _processingMenuIds = MutableStateFlow<Set<String>>(emptySet())
    val processingMenuIds: StateFlow<Set<String>> = _processingMenuIds

    /** The more-options sheet's entries: the record's bottom actions (none yet, as its detail sheet passes), its custom buttons, and the menus in progress. */
    @JvmField val bottomActions: StateFlow<BottomActions> = MutableStateFlow(BottomActions())
    @JvmField val menuItems: StateFlow<List<ApprovalInfo>> = customButtons
    @JvmField val selectedItems: StateFlow<Set<String>> = _processingMenuIds

    /** Which attachment preview is open: none, the record's, or a custom field's (customFieldAttachmentState). */
    private val _attachmentActionState = MutableStateFlow<CMActionState>(CMActionState.IdleState.instance)
    val attachmentActionState: StateFlow<CMActionState> = _attachmentActionState
    private val _customFieldAttachmentState = MutableStateFlow<AttachmentPreviewState?>(null)
    val customFieldAttachmentState: StateFlow<AttachmentPreviewState?> = _customFieldAttachmentState
    private var attachmentState: AttachmentPreviewState? = null

    init {
        loadRecord()
        viewModelScope.launch {
            val buttons = safeApiCall(Dispatchers.IO) { recordsApi.getCustomButtonsMeta(mapOf("entity" to module)) }
            if (buttons is ApiResult.Success) _customButtons.value = buttons.data.customButtons.orEmpty()
        }
    }

    fun loadRecord() {
        _uiState.value = DetailScreenState.Loading
        viewModelScope.launch {
            when (val result = safeApiCall(Dispatchers.IO) { recordsApi.getRecord(module, recordId) }) {
                ApiResult.Loading -> Unit
                is ApiResult.Success -> {
                    _recordDetails.value = result.data
                    _uiState.value = DetailScreenState.Content
                }
                is ApiResult.Failure -> _uiState.value = DetailScreenState.Error(result.message)
            }
            // Its files too, read again with it (an edit saved on the form may have added some).
            when (val result = safeApiCall(Dispatchers.IO) { recordsApi.getAttachments(module, recordId) }) {
                ApiResult.Loading -> Unit
                is ApiResult.Success -> _attachments.value = result.data.documents.orEmpty()
                is ApiResult.Failure -> _eventFlow.emit(CustomModuleEvent.ShowSnackbar(result.message))
            }
        }
    }

    /** A bottom-bar or menu action: record actions open their confirmation first, the others go to the screen. */
    fun onMenuSelect(menuId: String) {
        _dialogState.value = when (menuId) {
            "menu_submit" -> DetailUiState.SubmitState
            "menu_approve" -> DetailUiState.ApproveState
            "menu_final_approve" -> DetailUiState.FinalApproveState
            "menu_delete" -> DetailUiState.DeleteState
            // A custom button (its id) runs after the custom action confirmation.
            in _customButtons.value.map { it.name } ->
                DetailUiState.ConvertState(CustomAction(menuId, _customButtons.value.first { it.name == menuId }.label, false))
            else -> {
                _menuActionEvent.tryEmit(menuId)
                return
            }
        }
    }

    /** The record's more-options sheet. */
    fun showMoreOptions() {
        _dialogState.value = DetailUiState.BottomSheetState
    }

    /** Opens one of the record's named sheets (comments_history_bottom_sheet: its comments and history). */
    fun showBottomSheet(type: String) {
        _dialogState.value = DetailUiState.NamedSheetState(type)
    }

    /** The record-level attachments' preview state, as the screen remembers it. */
    fun setAttachmentState(state: AttachmentPreviewState) {
        attachmentState = state
    }

    /** Opens the preview of [state]'s attachments (the record's or a custom field's); null closes it. */
    fun onAttachmentClick(state: AttachmentPreviewState?) {
        _customFieldAttachmentState.value = state?.takeIf { it !== attachmentState }
        _attachmentActionState.value = when {
            state == null -> CMActionState.IdleState.instance
            state === attachmentState -> CMActionState.OpenAttachmentPreviewState.instance
            else -> CMActionState.OpenCustomFieldAttachmentPreviewState.instance
        }
    }

    /** Sets what the attachments show next (AttachmentsStateCallback: the preview closing goes back to idle). */
    fun updateAttachmentsState(state: CMActionState) {
        _attachmentActionState.value = state
    }

    fun submit() = runAction("menu_submit") { recordsApi.submitRecord(module, recordId) }

    fun approve() = runAction("menu_approve") { recordsApi.approveRecord(module, recordId) }

    fun finalApprove() = runAction("menu_final_approve") { recordsApi.approveFinal(module, recordId) }

    /** Triggers the confirmed custom action (a conversion too) on the server, on this record; a page it returns opens. */
    fun convert(dialog: DetailUiState.ConvertState) = runAction(dialog.action.id) {
        val record = JSONObject().put("entity", module).put("entity_id", recordId).toString()
        recordsApi.triggerCustomButton(dialog.action.id, FormBody.Builder().add("JSONString", record).build())
            .also { response -> response.data?.openUrl?.let { _eventFlow.emit(CustomModuleEvent.OpenUrl(it)) } }
    }

    fun cancelConvert() = closeDialog()

    fun cancelSubmit() = closeDialog()

    fun cancelApprove() = closeDialog()

    fun cancelFinalApprove() = closeDialog()

    fun cancelDelete() = closeDialog()

    fun delete(onRecordDeleted: () -> Unit) {
        closeDialog()
        _uiState.value = DetailScreenState.Loading
        viewModelScope.launch {
            when (val result = safeApiCall(Dispatchers.IO) { recordsApi.deleteRecord(module, recordId) }) {
                ApiResult.Loading -> Unit
                is ApiResult.Success -> {
                    _isDeleteDone.value = true
                    onRecordDeleted()
                }
                is ApiResult.Failure -> {
                    _uiState.value = DetailScreenState.Content
                    _eventFlow.emit(CustomModuleEvent.ShowSnackbar(result.message))
                }
            }
        }
    }

    /** Uploads picked or captured files (their local paths); the record's documents come back. */
    fun uploadAttachments(picked: List<AttachmentDetails>) {
        val parts = picked.map { attachment ->
            val file = File(attachment.fileLocalPath.orEmpty())
            val mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(file.extension) ?: "application/octet-stream"
            MultipartBody.Part.createFormData("attachment", attachment.documentName ?: file.name, file.asRequestBody(mimeType.toMediaType()))
        }
        viewModelScope.launch {
            when (val result = safeApiCall(Dispatchers.IO) { recordsApi.uploadAttachment(recordId, module, parts) }) {
                ApiResult.Loading -> Unit
                is ApiResult.Success -> _attachments.value = result.data.documents.orEmpty()
                is ApiResult.Failure -> _eventFlow.emit(CustomModuleEvent.ShowSnackbar(result.message))
            }
        }
    }

    fun deleteAttachment(documentId: String) {
        viewModelScope.launch {
            when (val result = safeApiCall(Dispatchers.IO) { recordsApi.deleteDocument(recordId, module, documentId) }) {
                ApiResult.Loading -> Unit
                is ApiResult.Success -> _attachments.value = _attachments.value?.filter { it.documentID != documentId }
                is ApiResult.Failure -> _eventFlow.emit(CustomModuleEvent.ShowSnackbar(result.message))
            }
        }
    }

    /**
     * Saves the record as a PDF (its record path with accept=pdf, and print=true for a copy to print)
     * under the app's folder of the module, named after the record; the menu action [menuId] shows as
     * in progress meanwhile.
     */
    suspend fun downloadPdf(context: Context, menuId: String, isPrint: Boolean): AttachmentUploadResult {
        val params = if (isPrint) mapOf("accept" to "pdf", "print" to "true") else mapOf("accept" to "pdf")
        _processingMenuIds.value += menuId
        val response = withDispatcher(Dispatchers.IO) { recordsApi.getComments(module, recordId, params) }
        _processingMenuIds.value -= menuId
        val fileName = (_recordDetails.value.record?.recordName ?: recordId) + ".pdf"
        val appName = context.applicationInfo.loadLabel(context.packageManager).toString()
        return download(context, response, fileName, menuId, moduleName ?: module, appName, hashMapOf())
    }

    /** Closes the dialog shown (its dismiss). */
    fun dismissDialog() = closeDialog()

    private fun closeDialog() {
        _dialogState.value = DetailUiState.ClosedState
    }

    /** Runs a record action, tells its message, and reloads the record to show its new status; the list below reads its records again (RecordSaved). */
    private fun runAction(menuId: String, call: suspend () -> ActionResponse) {
        closeDialog()
        _uiState.value = DetailScreenState.Loading
        _processingMenuIds.value += menuId
        viewModelScope.launch {
            val result = safeApiCall(Dispatchers.IO) { call() }
            _processingMenuIds.value -= menuId
            when (result) {
                ApiResult.Loading -> Unit
                is ApiResult.Success -> {
                    result.data.message?.let { _eventFlow.emit(CustomModuleEvent.ShowToast(it)) }
                    _eventFlow.emit(CustomModuleEvent.RecordSaved(result.data.message.orEmpty(), recordId, module))
                    loadRecord()
                }
                is ApiResult.Failure -> {
                    _uiState.value = DetailScreenState.Content
                    _eventFlow.emit(CustomModuleEvent.ShowSnackbar(result.message))
                }
            }
        }
    }
}
