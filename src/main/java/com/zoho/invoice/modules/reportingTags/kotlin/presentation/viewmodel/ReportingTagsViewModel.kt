package com.zoho.invoice.modules.reportingTags.kotlin.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.reporting.ReportingTagDao
import com.zoho.invoice.modules.reportingTags.kotlin.data.network.model.ReportingTagData
import com.zoho.invoice.modules.reportingTags.kotlin.data.network.model.SelectedReportingTag
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import reportingtags.ReportingTagsState

/** The reporting tags sheet's state: the organisation's active tags as stored, and the chosen options. */
class ReportingTagsViewModel(
    private val reportingTagDao: ReportingTagDao,
    private val organizationId: String,
) : ViewModel() {

    val uiState = MutableStateFlow(ReportingTagsState())

    /** The bar colour of the sheet a tag's options open in: the common spinner's own. */
    fun getToolbarColorRes(): Int = com.zoho.erp.manufacturing.R.color.zb_filter_header_bg

    /** Loads the stored tags once; selected is what the transaction already holds. */
    fun loadTags(selected: List<SelectedReportingTag>) {
        if (uiState.value.reportingTags.isNotEmpty()) return
        viewModelScope.launch {
            val tags = withContext(Dispatchers.IO) { reportingTagDao.getByOrganization(organizationId) }.orEmpty()
                .filter { it.tag.isActive }
                .map { ReportingTagData(it.tag.tagId, it.tag.tagName, it.tag.isTagMandatory, it.options.filter { option -> option.isActive }) }
            uiState.update { state ->
                state.copy(reportingTags = tags, selectedTags = selected.filter { it.tagOptionId.isNotEmpty() }.associateBy { it.tagId })
            }
        }
    }

    /** Chooses option index of the tag's options, or clears the tag's choice for a negative index. */
    fun selectOption(tag: ReportingTagData, index: Int) {
        uiState.update { state ->
            val selected = state.selectedTags.toMutableMap()
            val option = tag.options.getOrNull(index)
            if (option == null) {
                selected.remove(tag.tagId)
            } else {
                selected[tag.tagId] = SelectedReportingTag(tag.tagId, option.tagOptionId, option.tagOptionName)
            }
            state.copy(selectedTags = selected)
        }
    }
}
