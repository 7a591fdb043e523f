/*
 * Builds the lazy-list items for the custom-field creation screen by walking the sections in the
 * current UI state. A "section" section gets an optional header and one item per matching custom
 * field, using an attachment/image layout or the general field layout depending on the data type.
 * A "table" section gets an optional header and then either the table's rows or an add-row item.
 * The State values are read while the items are being emitted, so the resulting item set reflects
 * them as of that pass.
 */
package com.zoho.finance.module.custommodule.creation.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import com.zoho.erp.manufacturing.R
import com.zoho.finance.core.custommodules.util.CustomFieldDataType
import com.zoho.finance.module.custommodule.creation.viewmodel.CustomFieldCreationViewModel
import model.CustomField
import app.ui.state.ListItem
import app.compose.lambdas.DetailTableFinder

fun LazyListScope.customFieldSections(
    uiStateSource: State<ListItem>,
    customFields: List<CustomField>,
    viewModel: CustomFieldCreationViewModel,
    onAddClick: () -> Unit,
    onEditClick: () -> Unit,
    tableRowsState: State<Map<String, List<Map<String, Any?>>>>,
    selectedTableState: State<String?>,
    onTableRowSelected: (Any?) -> Unit,
    onDeleteAction: () -> Unit,
    selectedFieldState: State<Any?>
) {
    // If listItems, its fields or their sections are null, no items are emitted at all.
    val approvalInfo = uiStateSource.value.listItems

    // Sections are handled in their given order; any fieldViewType other than "section" or "table"
    // emits nothing.
    approvalInfo?.fields?.sections?.forEach { section ->
        if (section.fieldViewType == "section") {
            val fieldValuesList = section.valuesLazy.value
            // Null value entries and entries without a field name are dropped, and an absent
            // values list gives an empty name list, so no fields match.
            val sectionFieldNames = fieldValuesList?.filterNotNull()?.mapNotNull { it.fieldName } ?: emptyList()
            // Each field is matched by fieldName, falling back to customFieldName when fieldName
            // is null; the resulting order follows customFields, not the section's value order.
            val sectionFields = customFields.filter {
                val fieldKey = it.fieldName ?: it.customFieldName
                fieldKey in sectionFieldNames
            }

            // If section name exists and is not empty
            if (section.isVisible && !section.name.isNullOrEmpty()) {
                item("section_header_${section.name}") {
                    SectionHeader(section)
                }
            }

            // First and last are measured within this section's matched fields, which controls the
            // top and bottom padding each field gets.
            sectionFields.forEachIndexed { index, field ->
                val dataType = CustomFieldDataType.fromValue(field.dataType)
                val isFirst = index == 0
                val isLast = index == sectionFields.lastIndex
                val label = field.name ?: ""

                // Attachment and image fields use the private overload below, which takes no label
                // or click callbacks.
                if (dataType == CustomFieldDataType.ATTACHMENT || dataType == CustomFieldDataType.IMAGE) {
                    // The first value entry whose name matches the field supplies its attachment
                    // groups, which are flattened into one list with null groups skipped; a
                    // missing entry yields an empty list.
                    val attachmentItems = fieldValuesList
                        ?.filterNotNull()
                        ?.firstOrNull { it.fieldName == (field.fieldName ?: field.customFieldName) }
                        ?.attachmentItems
                        ?.flatMap { it.attachmentItems ?: listOf() }
                        .orEmpty()
                    // The key uses customFieldName even though matching above prefers fieldName,
                    // so a null customFieldName gives the key "field_null".
                    item("field_${field.customFieldName}") {
                        CustomFieldItem(
                            isFirstItem = isFirst,
                            isLastItem = isLast,
                            fieldData = field,
                            viewModel = viewModel,
                            dataType = dataType,
                            attachmentItems = attachmentItems
                        )
                    }
                } else {
                    item("field_${field.customFieldName}") {
                        // The whole customFields list is passed as allFields, not just this
                        // section's fields.
                        CustomFieldItem(
                            label = label,
                            isFirstItem = isFirst,
                            isLastItem = isLast,
                            fieldData = field,
                            viewModel = viewModel,
                            onAddClick = onAddClick,
                            onEditClick = onEditClick,
                            allFields = customFields
                        )
                    }
                }
            }
        } else if (section.fieldViewType == "table") {
            // Table field and display header
            val tableField = DetailTableFinder.findTableField(customFields, section)
            // A table section with no matching table field emits nothing, not even its header.
            if (tableField != null) {
                val referenceName = tableField.name ?: ""
                // Rows are looked up by the field's name, with a null name using the "" key; a
                // name with no entry gives an empty list.
                val tableRows = tableRowsState.value[referenceName].orEmpty()

                // Show header if the section has a name
                if (!section.name.isNullOrEmpty()) {
                    // Unlike the "section" header, this one is shown whenever the name is
                    // non-empty, without checking isVisible.
                    item("table_name_${referenceName}") { TableHeader(section) }
                }

                // A table with at least one row shows its content; an empty or missing table shows
                // only the add-row item.
                if (tableRows.isNotEmpty()) {
                    item("table_content_${referenceName}") {
                        TableContentItem(
                            selectedTableState = selectedTableState,
                            referenceName = referenceName,
                            tableField = tableField,
                            tableRows = tableRows,
                            onTableRowSelected = onTableRowSelected,
                            viewModel = viewModel,
                            onDeleteAction = onDeleteAction,
                            section = section,
                            selectedFieldState = selectedFieldState
                        )
                    }
                } else {
                    // Show empty item with Add Row
                    item("table_empty_${referenceName}") {
                        AddRowItemContent(
                            selectedTableState, referenceName, viewModel, onTableRowSelected, section
                        )
                    }
                }
            }
        }


    }
}



/**
 * Private overload for attachment and image fields; Kotlin picks it by its parameter set (dataType
 * and attachmentItems), and it uses the same position-based padding as the general field item.
 */
@Composable
private fun CustomFieldItem(
    isFirstItem: Boolean,
    isLastItem: Boolean,
    fieldData: CustomField,
    viewModel: CustomFieldCreationViewModel,
    dataType: CustomFieldDataType,
    attachmentItems: List<String>
){
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = dimensionResource(R.dimen.zf_core_16dp),
                top = if (isFirstItem) dimensionResource(R.dimen.zf_core_8dp) else dimensionResource(R.dimen.zf_core_20dp),
                end = dimensionResource(R.dimen.zf_core_16dp),
                bottom = if (isLastItem) dimensionResource(R.dimen.zf_core_16dp) else 0.dp
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The field's attachment list, possibly empty, is passed through unchanged for the
        // attachment/image section to render.
        customFieldAttachmentImageSection(fieldData , viewModel , dataType , attachmentItems)
    }
}
