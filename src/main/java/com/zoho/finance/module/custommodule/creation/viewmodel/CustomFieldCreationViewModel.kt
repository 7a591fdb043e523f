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
import org.json.JSONArray
import org.json.JSONObject
import resource.Resource

/**
 * The custom module record form (route arguments apiName, recordId, layoutName): loads the module's
 * fields from its edit page (and the record's values when one is edited), keeps what is entered,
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
    val fieldValues = MutableStateFlow<Map<String, String>>(savedStateHandle.get<HashMap<String, String>>(KEY_VALUES).orEmpty())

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
        viewModelScope.launch {
            val recordId = getRecordId()
            if (recordId.isNullOrEmpty()) {
                CreationDataLoader(this@CustomFieldCreationViewModel)(this)
            } else {
                repository.fetchModuleLayout(ServerRequest(moduleName.orEmpty(), mapOf("module_record_id" to recordId)))
                    .collectLatest(CreationDataCollector(this@CustomFieldCreationViewModel, this)::invoke)
            }
        }
    }

    fun getRecordId(): String? = savedStateHandle["recordId"]

    fun onFieldValueChange(apiName: String, value: String) {
        fieldValues.value = fieldValues.value + (apiName to value)
        fieldValidationState.value = CustomModuleFieldValidationState(fieldValidationState.value.messages - apiName)
    }

    /** Empties the table-row form. */
    fun resetRowForm() {
        fieldValuesState.value = CustomFieldValuesState()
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
        customFields.value.filter { it.is_mandatory() && fieldValues.value[it.api_name].isNullOrBlank() }.forEach { field ->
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
            fieldValues.value[field.api_name]?.let { values.put(JSONObject().put("api_name", field.api_name).put("value", it)) }
        }
        viewModelScope.launch {
            repository.saveRecordFields(moduleApiName.orEmpty(), getRecordId(), JSONObject().put("custom_fields", values), emptyList<Any>())
                .collectLatest { resource ->
                    when (resource) {
                        is Resource.Loading -> loadState.value = LoadState2.LoadStateInProgress
                        is Resource.Error -> {
                            loadState.value = ContentState.Loaded
                            errorState.value = ErrorState.ApiError(resource.code, resource.message.orEmpty())
                        }
                        is Resource.Success -> {
                            loadState.value = ContentState.Loaded
                            savedStateHandle.remove<HashMap<String, String>>(KEY_VALUES)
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
        savedStateHandle[KEY_VALUES] = HashMap(fieldValues.value)
    }

    private companion object {
        const val KEY_VALUES = "field_values"
    }
}
