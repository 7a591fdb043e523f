package com.zoho.invoice.modules.settings.templates.viewmodel

import com.zoho.invoice.model.templates.model.Template

/**
 * What the template viewer shows: the module's templates (entity is the module, e.g. "invoices"),
 * the one selected for the preview and whether a request is under way. events carries the one-off
 * outcomes the screen reports (a toast, or closing once a transaction took the template).
 */
data class TemplateListState(
    val templates: List<Template> = emptyList(),
    val selectedTemplate: Template? = null,
    val selectedIndex: Int? = null,
    val entity: String? = null,
    val isLoading: Boolean = true,
    val errorMessage: String? = null,
    val events: TemplateListEvents? = null,
) {
    val selectedTemplateId: String?
        get() = selectedTemplate?.templateId
}

/** The outcome of the last action on the viewer, shown once by the screen. */
data class TemplateListEvents(
    val showSuccessToast: Boolean = false,
    val showDeletedToast: Boolean = false,
    val isTransactionUpdated: Boolean = false,
)
