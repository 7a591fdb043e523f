package com.zoho.invoice.modules.settings.templates.viewmodel

import android.util.Base64
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import api.ApiResult
import com.zoho.invoice.modules.settings.templates.repo.TemplatesSettingsRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import themes.getThemeColors

/**
 * The customise screen's state: the template of the route's arguments (template_module,
 * template_type and, for an existing one, template_id) from the server's edit page, its preview
 * page, and saving it (a new template is created, an existing one updated).
 */
@HiltViewModel
class TemplateCustomisationViewModel @Inject constructor(
    private val repository: TemplatesSettingsRepository,
    private val savedStateHandle: SavedStateHandle,
) : ViewModel() {

    val uiState = MutableStateFlow(TemplateCustomizeState())

    init {
        val templateId = savedStateHandle.get<String>("template_id")
        collect(repository.getTemplateEditPage(savedStateHandle["template_module"], savedStateHandle["template_type"], templateId)) { page ->
            uiState.value = uiState.value.copy(
                template = page.template, showBankDetails = templateId != null, showSignature = templateId != null,
                isSignatureAdded = !page.template?.signatureText.isNullOrEmpty(),
            )
            updatePDFTemplate()
        }
    }

    /**
     * Builds the preview page of the template as it stands. An existing template's signature is read again
     * from the server, where the signature sheet saves it before it asks for this (its refresh): the template
     * takes its label and name, which the sheet shows when it is opened again to edit it.
     */
    fun updatePDFTemplate() {
        val template = uiState.value.template ?: return
        collect(repository.getPreviewHtml(template)) { html ->
            val page = "data:text/html;base64," + Base64.encodeToString(html.toByteArray(), Base64.NO_WRAP)
            uiState.value = uiState.value.copy(pdfUrl = page, isLoading = false)
        }
        template.templateId?.let { id ->
            collect(repository.getTemplateEditPage(savedStateHandle["template_module"], savedStateHandle["template_type"], id)) { page ->
                page.template?.let { template.signatureLabel = it.signatureLabel; template.signatureText = it.signatureText }
                uiState.value = uiState.value.copy(isSignatureAdded = !page.template?.signatureText.isNullOrEmpty())
            }
        }
    }

    fun onNameChange(name: String) {
        uiState.value.template?.templateName = name
    }

    fun onColorSelected(index: Int) {
        uiState.value = uiState.value.copy(selectedColor = getThemeColors()[index])
    }

    fun saveTemplate() {
        val template = uiState.value.template ?: return
        collect(repository.updateTemplate(template, template.templateId == null)) {
            uiState.value = uiState.value.copy(isLoading = false, isTemplateSaved = true)
        }
    }

    private fun <T> collect(request: Flow<ApiResult<T>>, onSuccess: (T) -> Unit) {
        viewModelScope.launch {
            request.collect { result ->
                when (result) {
                    is ApiResult.Loading -> uiState.value = uiState.value.copy(isLoading = true)
                    is ApiResult.Success -> onSuccess(result.data)
                    is ApiResult.Error -> uiState.value = uiState.value.copy(isLoading = false)
                }
            }
        }
    }
}
