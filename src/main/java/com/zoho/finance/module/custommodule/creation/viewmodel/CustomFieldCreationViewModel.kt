package com.zoho.finance.module.custommodule.creation.viewmodel

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.ui.state.ErrorState
import app.ui.state.ListItem
import app.ui.state.LoadState2
import app.ui.state.RowAction
import app.ui.state.ServerRequest
import com.zoho.finance.core.custommodules.model.CustomFieldValuesState
import com.zoho.finance.core.custommodules.model.CustomModuleFieldValidationState
import com.zoho.finance.core.custommodules.model.FieldValue
import com.zoho.finance.model.customfields.CustomField
import com.zoho.finance.module.custommodule.creation.repo.CustomModuleCreationRepositoryImpl
import events.CustomModuleEvent
import jd.FieldValidationParams
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import model.ContentState
import com.zoho.finance.common.BaseAppDelegate
import androidx.lifecycle.Lifecycle
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.map
import app.ui.state.ExternalLookupItem
import app.ui.state.SaveAction
import com.finance.attachments.ui.AttachmentsState
import com.zoho.finance.core.custommodules.model.FieldOption
import com.zoho.finance.core.custommodules.model.FieldSelectionType
import com.zoho.finance.model.AttachmentDetails
import com.zoho.finance.module.custommodule.common.CMActionState
import com.zoho.finance.module.custommodule.common.paging.LookupItem
import fieldselection.CustomFieldState
import fieldselection.FieldSelectionEvent
import customfield.CustomFieldEvent
import com.zoho.finance.core.custommodules.viewmodel.FieldContext
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import screenstate.CreationScreenState
import org.json.JSONArray
import org.json.JSONObject
import resource.Resource

/**
 * The custom module record form (route arguments apiName, recordId, cloneId, layoutName): loads the module's
 * fields from its edit page (and the record's values when one is edited or cloned), keeps what is entered,
 * checks the mandatory fields and saves the record; the entered values outlive the process through
 * the saved state.
 */
class CustomFieldCreationViewModel(
    @JvmField val savedStateHandle: SavedStateHandle,
    @JvmField val repository: CustomModuleCreationRepositoryImpl,
) : ViewModel() {
    val moduleApiName: String? = savedStateHandle["apiName"]
    val moduleName: String? get() = moduleApiName
    val layoutName: String? = savedStateHandle["layoutName"]
    val includeHidden = false

    @JvmField
    val loadState = MutableStateFlow<LoadState2>(LoadState2.CustomFieldNone)
    val errorState = MutableStateFlow<ErrorState?>(null)
    val fieldValidationState = MutableStateFlow(CustomModuleFieldValidationState())
    val validationState = MutableStateFlow(CustomModuleFieldValidationState())
    val dataLoadingState = MutableStateFlow<LoadingState>(LoadingState.Idle)
    val pagingLoadingState = MutableStateFlow<LoadingState>(LoadingState.Idle)

    /** The module's fields, in the form's order. */
    val customFields = MutableStateFlow<List<CustomField>>(emptyList())

    /** What is entered, by field api name. */
    val uiState = MutableStateFlow(CustomFieldValuesState(savedStateHandle.get<HashMap<String, FieldValue>>(KEY_VALUES).orEmpty()))

    /** Whether the form waits on the server. */
    val screenState: StateFlow<CreationScreenState> = loadState
        .map { if (it == LoadState2.LoadStateInProgress) CreationScreenState.Loading else CreationScreenState.Idle }
        .stateIn(viewModelScope, SharingStarted.Eagerly, CreationScreenState.Idle)

    /** The module's edit page as loaded (its module among it). */
    val moduleDetails = MutableStateFlow(ListItem())

    /** The save action the form offers beside Save (submit or approve), none by default. */
    val previewAttachmentUiData = MutableStateFlow<SaveAction?>(null)

    /** Which attachment sheet is open. */
    val uiAction = MutableStateFlow<CMActionState>(CMActionState.IdleState.instance)

    /** The record's files, sent with the record when it is saved. */
    val recordAttachments = MutableStateFlow<List<AttachmentDetails>>(emptyList())

    /** The file of each attachment field, by field api name. */
    val fieldAttachments = MutableStateFlow<Map<String, AttachmentDetails>>(emptyMap())

    /** The attachment state of the field whose sheet is open. */
    val fieldAttachmentState = MutableStateFlow<AttachmentsState?>(null)

    /** The option or lookup sheet of a field. */
    val fieldSelectionState = MutableStateFlow(CustomFieldState())

    /** The columns of an external or popup lookup's table. */
    val externalLookupResults = MutableStateFlow<List<ExternalLookupItem>>(emptyList())
    val popupLookupResults = MutableStateFlow<List<ExternalLookupItem>>(emptyList())

    /** The form's files to open. */
    val menuActions = MutableSharedFlow<AttachmentDetails>()

    /** The position of a field the form is to bring into view. */
    val scrollRequests = MutableSharedFlow<Int>(extraBufferCapacity = 1)

    /**
     * The records of the lookup field whose sheet is open, a page at a time: those of the module the
     * field looks up (its related entity).
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    val lookupPagingData: Flow<PagingData<LookupItem>> = fieldSelectionState
        .map { it.fieldApiName.takeIf { _ -> it.isVisible && it.type != FieldSelectionType.DROPDOWN && it.type != FieldSelectionType.MULTISELECT } }
        .distinctUntilChanged()
        .flatMapLatest { apiName ->
            val field = customFields.value.firstOrNull { it.api_name == apiName }
            if (apiName == null || field == null) flowOf(PagingData.empty())
            else if (field.data_type == "external_lookup") externalLookupPagingData
            else repository.fetchLookupEntityList(field.related_entity ?: moduleApiName.orEmpty(), apiName, null, emptyMap<String, String>())
                .map { page -> page.map(LookupItem::of) }
        }
        .cachedIn(viewModelScope)

    /** The external lookup search the open sheet asks for; a new one replaces the last ([collectExternalLookupSearch]). */
    val externalLookupSearchParams = MutableStateFlow<ExternalLookupSearchParams?>(null)
    val externalLookupPagingData = MutableStateFlow<PagingData<LookupItem>>(PagingData.empty())

    /** The rows of each table field (by field id), each row its columns' values. */
    val tableRowValues = MutableStateFlow<Map<String, List<Map<String, FieldValue>>>>(emptyMap())

    /** Whether the table-row form adds a row or edits the one at an index. */
    var selectedRowAction: RowAction = RowAction.AddRow.INSTANCE

    /** The values of the table-row form. */
    val fieldValuesState = MutableStateFlow(CustomFieldValuesState())

    val eventChannel = Channel<CustomModuleEvent>(Channel.BUFFERED)
    val events: Flow<CustomModuleEvent> = eventChannel.receiveAsFlow()

    sealed class LoadingState {
        object Idle : LoadingState()
        object Loading : LoadingState()
        object Refreshing : LoadingState()
    }

    init {
        viewModelScope.launch { collectExternalLookupSearch(this) }
        viewModelScope.launch {
            val recordId = getRecordId()
            val cloneId: String? = savedStateHandle["cloneId"]
            if (recordId.isNullOrEmpty() && !cloneId.isNullOrEmpty()) {
                // A clone: the record's values from the clone edit page, saved as a new record.
                repository.fetchModuleLayoutForClone(moduleName.orEmpty(), cloneId)
                    .collectLatest(CreationDataCollector(this@CustomFieldCreationViewModel, this)::invoke)
            } else if (recordId.isNullOrEmpty()) {
                CreationDataLoader(this@CustomFieldCreationViewModel)(this)
            } else {
                repository.fetchModuleLayout(ServerRequest(moduleName.orEmpty(), mapOf("module_record_id" to recordId)))
                    .collectLatest(CreationDataCollector(this@CustomFieldCreationViewModel, this)::invoke)
            }
        }
    }

    fun getRecordId(): String? = savedStateHandle["recordId"]

    /** The form's values after an edit: the fields whose value changed show no earlier message. */
    fun onFieldValuesChange(values: Map<String, FieldValue>) {
        val changed = (values.keys + uiState.value.fieldValues.keys).filter { values[it] != uiState.value.fieldValues[it] }
        uiState.value = CustomFieldValuesState(values)
        fieldValidationState.value = CustomModuleFieldValidationState(fieldValidationState.value.messages - changed.toSet())
    }

    /** A field that chooses among options or records opens its sheet. */
    fun onFieldClick(field: CustomField) {
        val type = when (field.data_type) {
            "multiselect" -> FieldSelectionType.MULTISELECT
            "lookup" -> FieldSelectionType.LOOKUP
            "external_lookup" -> FieldSelectionType.EXTERNAL_LOOKUP
            else -> FieldSelectionType.DROPDOWN
        }
        val selected = uiState.value.fieldValues[field.api_name]
        fieldSelectionState.value = CustomFieldState(
            isVisible = true,
            fieldApiName = field.api_name,
            title = field.label,
            type = type,
            options = optionsOf(field, ""),
            // A record opened for editing holds its stored value as text (a multiselect's options joined by commas).
            selectedValue = (selected as? FieldValue.DropdownValue)?.valueId ?: (selected as? FieldValue.TextValue)?.value,
            selectedValues = ((selected as? FieldValue.MultiSelectValue)?.valueIds ?: (selected as? FieldValue.TextValue)?.value?.let { storedOptions(field, it) })
                .orEmpty().toSet(),
        )
        if (type == FieldSelectionType.EXTERNAL_LOOKUP) externalLookupSearchParams.value = ExternalLookupSearchParams(field.customfield_id.orEmpty(), "", moduleApiName.orEmpty())
    }

    /** The field's options whose name holds [query]. */
    private fun optionsOf(field: CustomField?, query: String) =
        field?.values.orEmpty().filter { it.name.orEmpty().contains(query.trim(), true) }.map { FieldOption(it.name.orEmpty(), it.name.orEmpty()) }

    /** What is done on a field's option sheet. */
    fun onFieldValueSelected(event: FieldSelectionEvent) {
        val state = fieldSelectionState.value
        val apiName = state.fieldApiName ?: return
        when (event) {
            is FieldSelectionEvent.OnOptionSelected -> if (state.type == FieldSelectionType.MULTISELECT) {
                val ids = state.selectedValues.let { if (event.option.id in it) it - event.option.id else it + event.option.id }
                fieldSelectionState.value = state.copy(selectedValues = ids)
            } else {
                onFieldValuesChange(uiState.value.fieldValues + (apiName to FieldValue.DropdownValue(event.option.id, event.option.label)))
                fieldSelectionState.value = CustomFieldState()
            }
            FieldSelectionEvent.OnDoneClick -> {
                onFieldValuesChange(uiState.value.fieldValues + (apiName to FieldValue.MultiSelectValue(state.selectedValues.toList())))
                fieldSelectionState.value = CustomFieldState()
            }
            FieldSelectionEvent.Dismiss, FieldSelectionEvent.LookupSheetDismiss -> fieldSelectionState.value = CustomFieldState()
            is FieldSelectionEvent.OnLookupItemSelected -> onLookupSelected(event.item)
            // A dropdown's or multiselect's sheet lists the options that hold the text searched for.
            is FieldSelectionEvent.OnSearchChange -> fieldSelectionState.value = state.copy(placeholder = event.query).let { searched ->
                if (state.type != FieldSelectionType.DROPDOWN && state.type != FieldSelectionType.MULTISELECT) searched
                else searched.copy(options = optionsOf(customFields.value.firstOrNull { it.api_name == apiName }, event.query))
            }
            is FieldSelectionEvent.Select -> fieldSelectionState.value = state.copy(selectedValue = event.option.id)
            FieldSelectionEvent.Search -> externalLookupSearchParams.value = externalLookupSearchParams.value?.copy(searchText = state.placeholder)
            FieldSelectionEvent.ClearSearch -> {
                fieldSelectionState.value = state.copy(placeholder = "")
                externalLookupSearchParams.value = externalLookupSearchParams.value?.copy(searchText = "")
            }
        }
    }

    /** What is done on a field's option sheet, as the form's handlers send it. */
    fun onFieldSelectionEvent(event: FieldSelectionEvent) = onFieldValueSelected(event)

    /**
     * A field's input reports a change: it becomes the field's value in the form ([FieldContext.REGULAR])
     * or in the table-row form ([FieldContext.TABLE]); a reset clears it, a click opens the field's sheet.
     */
    fun onEvent(event: CustomFieldEvent, context: FieldContext) {
        val state = if (context == FieldContext.TABLE) fieldValuesState else uiState
        val values = state.value.fieldValues
        val value: FieldValue? = when (event) {
            is CustomFieldEvent.DateChanged -> FieldValue.DateValue(event.date, event.dateFormatted)
            is CustomFieldEvent.DateSelected -> FieldValue.DateValue(event.date, event.dateFormatted)
            is CustomFieldEvent.ValueChanged -> event.value?.let { FieldValue.TextValue(it) }
            is CustomFieldEvent.FieldValueChange -> FieldValue.TextValue(event.value)
            is CustomFieldEvent.Toggled -> FieldValue.BooleanValue(event.checked)
            is CustomFieldEvent.OptionsSelected -> FieldValue.MultiSelectValue(event.options.map { it.toString() })
            is CustomFieldEvent.ChipSelected -> FieldValue.DropdownValue(event.chip.id, event.chip.name)
            is CustomFieldEvent.FieldReset -> null
            is CustomFieldEvent.FieldClicked -> {
                customFields.value.firstOrNull { it.api_name == event.fieldKey }?.let(::onFieldClick)
                return
            }
        }
        val changed = if (value == null) values - event.fieldKey else values + (event.fieldKey to value)
        if (context == FieldContext.TABLE) fieldValuesState.value = CustomFieldValuesState(changed) else onFieldValuesChange(changed)
    }

    /** A record picked on a lookup sheet (or none, when it is closed). */
    fun onLookupSelected(item: LookupItem?) = selectLookup(item) { FieldValue.LookupValue(it.id, it.name) }
    fun onExternalLookupSelected(item: LookupItem?) = selectLookup(item) { FieldValue.ExternalLookupValue(it.id, it.name) }
    fun onPopupLookupSelected(item: LookupItem?) = selectLookup(item) { FieldValue.LookupValue(it.id, it.name) }

    private fun selectLookup(item: LookupItem?, value: (LookupItem) -> FieldValue) {
        val apiName = fieldSelectionState.value.fieldApiName
        fieldSelectionState.value = CustomFieldState()
        externalLookupSearchParams.value = null
        if (item != null && apiName != null) onFieldValuesChange(uiState.value.fieldValues + (apiName to value(item)))
    }

    /** Files the record's attachment state handed on, and the state emptied. */
    fun onAttachmentsChanged(files: ArrayList<AttachmentDetails>) = uploadRecordAttachments(files)

    fun onResetAttachments() {
        recordAttachments.value = emptyList()
    }

    fun setUiAction(action: CMActionState) {
        uiAction.value = action
    }

    /** Files picked for the record: kept until the record is saved with them. */
    fun uploadRecordAttachments(attachments: List<AttachmentDetails>) {
        recordAttachments.value = recordAttachments.value + attachments
    }

    fun onAttachmentPicked(attachments: List<AttachmentDetails>) = uploadRecordAttachments(attachments)
    fun onAttachmentCaptured(attachments: List<AttachmentDetails>) = uploadRecordAttachments(attachments)

    /** A file picked for an attachment field is uploaded to the field (the first commit's uploadCustomFieldAttachment), then becomes its value. */
    fun uploadFieldAttachments(field: CustomField, state: AttachmentsState, attachments: List<AttachmentDetails>) {
        if (attachments.isEmpty()) return
        fieldAttachmentState.value = state
        viewModelScope.launch { uploadCustomFieldAttachment(this, field.customfield_id.orEmpty(), attachments, field.api_name.orEmpty()) }
    }

    /** The (first) file of an attachment field, by its api name, becomes the field's value. */
    fun updateCustomFieldAttachments(apiName: String, attachments: List<AttachmentDetails>) {
        val attachment = attachments.firstOrNull() ?: return
        fieldAttachments.value = fieldAttachments.value + (apiName to attachment)
        onFieldValuesChange(uiState.value.fieldValues + (apiName to FieldValue.AttachmentValue(attachment.documentID ?: attachment.documentName.orEmpty())))
    }

    /** A server answer of one of the form's calls: progress while it loads, then [onError] (code, message) or [onSuccess]. */
    fun <T> launchLoad(scope: CoroutineScope, resource: Resource<T>, onError: (Int, String) -> Unit, onSuccess: (T) -> Unit) {
        when (resource) {
            is Resource.Loading -> loadState.value = LoadState2.LoadStateInProgress
            is Resource.Error -> {
                loadState.value = ContentState.Loaded
                onError(resource.code, resource.message.orEmpty())
            }
            is Resource.Success -> {
                loadState.value = ContentState.Loaded
                onSuccess(resource.result)
            }
        }
    }

    fun removeFieldAttachment(field: CustomField, attachment: AttachmentDetails) {
        fieldAttachments.value = fieldAttachments.value - field.api_name.orEmpty()
        onFieldValuesChange(uiState.value.fieldValues - field.api_name.orEmpty())
    }

    /** Removes a file from the record or, when [state] is a field's, from that field. */
    fun deleteAttachment(attachment: AttachmentDetails, state: AttachmentsState?) {
        // A sheet may list copies of the files (its state comes back from its saved form after the phone is turned): the file is found by its id and path.
        val isIt = { it: AttachmentDetails -> it.documentID == attachment.documentID && it.fileLocalPath == attachment.fileLocalPath }
        val field = fieldAttachments.value.entries.firstOrNull { isIt(it.value) }?.key
        if (state != null && state == fieldAttachmentState.value && field != null) {
            fieldAttachments.value = fieldAttachments.value - field
            onFieldValuesChange(uiState.value.fieldValues - field)
        } else {
            val index = recordAttachments.value.indexOfFirst(isIt)
            recordAttachments.value = recordAttachments.value.filterIndexed { i, _ -> i != index }
        }
    }

    /** A file's menu entry ([action]): the file at [position] of the record or, when [state] is a field's, of that field opens. */
    fun handleAttachmentAction(action: String, position: Int?, state: AttachmentsState) {
        val files = if (state == fieldAttachmentState.value) fieldAttachments.value.values.toList() else recordAttachments.value
        val file = files.getOrNull(position ?: return) ?: return
        viewModelScope.launch { menuActions.emit(file) }
    }

    /** Save and approve, once confirmed: the record is saved as Save does. */
    fun approveRecord() {
        BaseAppDelegate.instance?.let { save(it) {} }
    }

    /** Submits the saved record [recordId] for approval; [onSuccess] runs once the server takes it, else its error is shown. */
    fun submitRecord(recordId: String, context: Context, onSuccess: () -> Unit) {
        viewModelScope.launch {
            repository.submitRecord(moduleApiName.orEmpty(), recordId).collectLatest { resource ->
                launchLoad(this, resource, { code, message -> errorState.value = ErrorState.ApiError(code, message) }) { onSuccess() }
            }
        }
    }

    /** What is entered is kept when the screen stops. */
    fun onLifecycleEvent(event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_STOP) onScreenStop()
    }

    /** Empties the table-row form. */
    fun resetRowForm() {
        fieldValuesState.value = CustomFieldValuesState()
    }

    /**
     * Keeps the row form's values as a row of the table field [fieldId]: at the end, or in place of the row being
     * edited; then the form is emptied for a next row. An empty form adds nothing.
     */
    fun saveTableRow(fieldId: String) {
        val row = fieldValuesState.value.fieldValues
        if (row.isEmpty()) return
        val rows = tableRowValues.value[fieldId].orEmpty().toMutableList()
        when (val action = selectedRowAction) {
            is RowAction.EditRow -> if (action.index in rows.indices) rows[action.index] = row
            else -> rows.add(row)
        }
        tableRowValues.value = tableRowValues.value + (fieldId to rows)
        selectedRowAction = RowAction.AddRow.INSTANCE
        resetRowForm()
    }

    /** Loads the table field's row at [index] into the row form for editing (merged lambda n0, case 7). */
    fun handleRowClick(index: Int, fieldId: String) {
        androidx.compose.animation.core.n0(7, this, fieldId).invoke(index)
    }

    /** A field whose value was set again shows no earlier validation message. */
    fun refreshField(apiName: String) {
        fieldValidationState.value = CustomModuleFieldValidationState(fieldValidationState.value.messages - apiName)
    }

    /** A server answer: loading shows the progress, an error is kept for the screen, a result goes to [onSuccess]. */
    fun handleCreationResource(scope: CoroutineScope, resource: Resource<ListItem>, onSuccess: (ListItem) -> Unit) {
        when (resource) {
            is Resource.Loading -> loadState.value = LoadState2.LoadStateInProgress
            is Resource.Error -> {
                loadState.value = LoadState2.CustomFieldNone
                errorState.value = ErrorState.ApiError(resource.code, resource.message.orEmpty())
            }
            is Resource.Success -> {
                onSuccess(resource.result)
                loadState.value = ContentState.Loaded
            }
        }
    }

    /**
     * Checks that every mandatory field has a value: if one lacks it, its message is shown, the
     * screen is sent to the first such field and [onInvalid] runs; else the record is saved
     * (created, or updated when one is edited) and RecordSaved is sent.
     */
    fun save(context: Context, onInvalid: () -> Unit) {
        val apiNameRef = Ref.ObjectRef<String?>()
        var firstError: String? = null
        fieldValidationState.value = CustomModuleFieldValidationState()
        customFields.value.filter { it.is_mandatory() && plainValue(uiState.value.fieldValues[it.api_name]).isNullOrBlank() }.forEach { field ->
            FieldValidationStateUpdater(apiNameRef, this, context)(FieldValidationParams(field.api_name.orEmpty(), field.label.orEmpty()))
            if (firstError == null) firstError = apiNameRef.element
        }
        firstError?.let { apiName ->
            viewModelScope.launch { sendFirstErrorEvents(apiName) }
            onInvalid()
            return
        }
        val values = JSONArray()
        customFields.value.forEach { field ->
            plainValue(uiState.value.fieldValues[field.api_name])?.let { values.put(JSONObject().put("api_name", field.api_name).put("value", it)) }
            // A table field is saved with its rows, each its columns' values.
            tableRowValues.value[field.customfield_id]?.let { rows ->
                values.put(JSONObject().put("api_name", field.api_name).put("table_rows", JSONArray(rows.map { row ->
                    JSONArray(row.mapNotNull { (apiName, value) -> plainValue(value)?.let { JSONObject().put("api_name", apiName).put("value", it) } })
                })))
            }
        }
        viewModelScope.launch {
            repository.saveRecordFields(moduleApiName.orEmpty(), getRecordId(), JSONObject().put("custom_fields", values), recordAttachments.value)
                .collectLatest { resource ->
                    when (resource) {
                        is Resource.Loading -> loadState.value = LoadState2.LoadStateInProgress
                        is Resource.Error -> {
                            loadState.value = ContentState.Loaded
                            errorState.value = ErrorState.ApiError(resource.code, resource.message.orEmpty())
                        }
                        is Resource.Success -> {
                            loadState.value = ContentState.Loaded
                            savedStateHandle.remove<HashMap<String, FieldValue>>(KEY_VALUES)
                            val recordId = resource.result.record?.get("module_record_id")?.asString ?: getRecordId().orEmpty()
                            eventChannel.send(CustomModuleEvent.RecordSaved(resource.message.orEmpty(), recordId, moduleApiName.orEmpty()))
                        }
                    }
                }
        }
    }

    /** Clears the server's error and the progress, so that the form can be sent again. */
    fun resetFormState() {
        errorState.value = null
        loadState.value = LoadState2.CustomFieldNone
    }

    /** Keeps what is entered, so that the form comes back with it. */
    fun onScreenStop() {
        savedStateHandle[KEY_VALUES] = HashMap(uiState.value.fieldValues)
    }

    private companion object {
        const val KEY_VALUES = "field_values"

        /** A multiselect's stored text ("Drill, small,Saw"): the field's options in it, whose names may hold commas (longest first), and its other parts, in their stored order. */
        fun storedOptions(field: CustomField, stored: String): List<String> {
            var rest = ",$stored,"
            val options = field.values.orEmpty().mapNotNull { it.name }.sortedByDescending { it.length }
                .filter { name -> (",$name," in rest).also { if (it) rest = rest.replace(",$name,", ",") } }
            return (options + rest.split(',').filter { it.isNotEmpty() }).sortedBy { ",$stored,".indexOf(",$it,") }
        }

        /** The value a field is saved with. */
        fun plainValue(value: FieldValue?): String? = when (value) {
            null -> null
            is FieldValue.TextValue -> value.value
            is FieldValue.NumberValue -> value.value
            is FieldValue.DecimalValue -> value.value
            is FieldValue.BooleanValue -> value.value.toString()
            is FieldValue.DateValue -> value.value
            is FieldValue.DateTimeValue -> value.dateTime
            is FieldValue.DropdownValue -> value.valueId
            is FieldValue.MultiSelectValue -> value.valueIds.joinToString(",")
            is FieldValue.LookupValue -> value.id
            is FieldValue.ExternalLookupValue -> value.id
            is FieldValue.AttachmentValue -> value.documentId
            is FieldValue.FileValue -> value.files.joinToString(",")
        }
    }
}

/** An external lookup search: the lookup field's id, the text searched, the form's module, the first page and its size. */
data class ExternalLookupSearchParams(val lookupId: String, val searchText: String, val moduleId: String, val pageNumber: Int = 1, val pageSize: Int = 25)
