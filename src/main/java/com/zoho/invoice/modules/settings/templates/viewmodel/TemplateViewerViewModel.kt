package com.zoho.invoice.modules.settings.templates.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import api.ApiResult
import com.zoho.invoice.model.templates.model.Template
import com.zoho.invoice.modules.settings.templates.repo.TemplatesSettingsRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import template.getTemplateModule

/**
 * The template viewer's state: a module's templates from the server (settings/templates by
 * template group), the one selected (at first the screen's "currentTemplateID", else the module's
 * default), and the actions on it: make it the default, delete it, or use it for the transaction
 * the viewer was opened for.
 */
@HiltViewModel
class TemplateViewerViewModel @Inject constructor(
    private val repository: TemplatesSettingsRepository,
    private val savedStateHandle: SavedStateHandle,
) : ViewModel() {

    val uiState = MutableStateFlow(TemplateListState())

    var entity: String? = null
    var selectedTemplateId: String? = null
    /** The gallery's template types and names for a new template ("a b", "X$Y$"). */
    var templateTypes = ""
    var templateNames = ""
    private var transactionId = ""

    fun loadTemplates(isReadOnly: Boolean, entity: String?, transactionId: String) {
        this.entity = getTemplateModule(entity)
        this.transactionId = transactionId
        selectedTemplateId = selectedTemplateId ?: savedStateHandle.get<String>("currentTemplateID")
        fetchTemplates()
    }

    fun refreshTemplates() = fetchTemplates()

    /** Lists the module's templates again, keeping the selection when that template is still there. */
    fun fetchTemplates(events: TemplateListEvents? = null) {
        collect(repository.getTemplates(entity.orEmpty())) { response ->
            val gallery = response.template_gallery.orEmpty()
            templateTypes = gallery.joinToString(" ") { it.templateType.orEmpty() }
            templateNames = gallery.joinToString("") { "${it.templateName}$" }
            val templates = response.templates.orEmpty()
            val index = templates.indexOfFirst { it.templateId == selectedTemplateId }
                .takeIf { it >= 0 } ?: templates.indexOfFirst { it.isDefault }.coerceAtLeast(0)
            val selected = templates.getOrNull(index)
            selectedTemplateId = selected?.templateId
            uiState.value = TemplateListState(templates, selected, index, entity, false, null, events)
        }
    }

    fun selectTemplate(template: Template) {
        selectedTemplateId = template.templateId
        val index = uiState.value.templates.indexOf(template)
        uiState.value = uiState.value.copy(selectedTemplate = template, selectedIndex = index, events = null)
    }

    /** A swipe on the preview: true moves to the next template, false to the previous one. */
    fun moveToTemplate(next: Boolean) {
        val templates = uiState.value.templates
        val index = (uiState.value.selectedIndex ?: 0) + if (next) 1 else -1
        templates.getOrNull(index)?.let { selectTemplate(it) }
    }

    fun setAsDefault() {
        val templateId = selectedTemplateId ?: savedStateHandle.get<String>("currentTemplateID") ?: return
        collect(repository.setAsDefault(templateId)) { fetchTemplates(TemplateListEvents(showSuccessToast = true)) }
    }

    fun setDefaultTemplate() = setAsDefault()

    fun deleteTemplate() {
        val templateId = selectedTemplateId ?: return
        collect(repository.deleteTemplate(templateId)) {
            selectedTemplateId = null
            fetchTemplates(TemplateListEvents(showDeletedToast = true))
        }
    }

    /** Sets the selected template on the transaction the viewer was opened for. */
    fun useTemplate() {
        val templateId = selectedTemplateId ?: return
        collect(repository.updateTemplateForTransaction(templateId, transactionId, entity.orEmpty())) {
            uiState.value = uiState.value.copy(isLoading = false, events = TemplateListEvents(isTransactionUpdated = true))
        }
    }

    private fun <T> collect(request: Flow<ApiResult<T>>, onSuccess: (T) -> Unit) {
        viewModelScope.launch {
            request.collect { result ->
                when (result) {
                    is ApiResult.Loading -> uiState.value = uiState.value.copy(isLoading = true, events = null)
                    is ApiResult.Success -> onSuccess(result.data)
                    is ApiResult.Error -> uiState.value = uiState.value.copy(isLoading = false, errorMessage = result.message)
                }
            }
        }
    }
}
