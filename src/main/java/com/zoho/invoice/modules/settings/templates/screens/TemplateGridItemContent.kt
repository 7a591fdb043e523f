/*
 * Renders one cell of the template grid by looking up templates[index] and passing it to
 * TemplateView with its selection and highlight flags.
 */
package com.zoho.invoice.modules.settings.templates.screens

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.zoho.invoice.model.templates.model.Template
import com.zoho.invoice.modules.settings.templates.viewmodel.TemplateListState
import sql.LazyItemContent

class TemplateGridItemContent(
    private val templates: List<Template>, private val searchText: String,
    private val viewModelState: TemplateListState, private val onTemplateClick: (Template) -> Unit,
    private val isSelectable: Boolean
) : LazyItemContent {
    /**
     * index must lie within templates, or the lookup throws.
     */
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        val template = templates[index]
        // Matching is by templateId only. When nothing is selected or highlighted, a null left
        // side matches only a template whose templateId is also null.
        val isSelected = viewModelState.selectedTemplate?.templateId == template.templateId
        val isHighlighted = viewModelState.highlightedTemplate?.templateId == template.templateId
        TemplateView(
            template,
            searchText,
            onTemplateClick,
            isSelected,
            isHighlighted,
            isSelectable
        )
    }

}
