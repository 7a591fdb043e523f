/*
 * Fills the detail screen's lazy list from the current approval state, in a fixed order: basic
 * info, then approvals, then one item per layout section, then attachments. The basic-info and
 * attachments items are always added. The approvals and section items depend on what
 * `uiState.value` holds when the builder is invoked. Layout sections of type "section" get their
 * matching custom fields, and sections of type "table" get the table field found for them. Every
 * item has a string key built from a constant or an id, so the list can keep track of items across
 * recompositions.
 */
package com.zoho.finance.module.custommodule.details.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.composableLambdaInstance
import com.finance.attachments.ui.AttachmentsState
import com.zoho.finance.module.custommodule.details.viewmodel.CustomModuleDetailViewModel
import components.BottomSheetState2
import app.trigger.model.ApprovalData
import app.compose.lambdas.DetailTableFinder

class DetailsLazyBuilder(val uiState: State<out ApprovalData>, val actions: BottomSheetState2, val viewModel: CustomModuleDetailViewModel, val attachmentsContent: AttachmentsState) : Function1<LazyListScope, Unit> {

    /** Builds the items of the custom module detail LazyColumn. */
    
    override fun invoke(
        scaffold: LazyListScope,
    ) {
        // The basic-info item is added first and unconditionally, so the list is never empty.
        scaffold.item(
            key = "basic_info", content = composableLambdaInstance(
                -819423652, true, ApprovalDetailsItem(uiState)
            ) as @Composable LazyItemScope.() -> Unit
        )
        val approvers_list = (uiState.value).details?.approvers_list
        // A null details object, a null list and an empty list all skip the approvals item.
        if (approvers_list != null && !approvers_list.isEmpty()) {
            scaffold.item(
                key = "approvals", content = composableLambdaInstance(
                    -1000211913, true, ApprovalStatusItem(
                        actions,
                        uiState,
                        viewModel,
                    )
                ) as @Composable LazyItemScope.() -> Unit
            )
        }
        val approval = uiState.value
        // A missing custom-field list becomes empty, so every section below matches no fields.
        val tableFields = approval.details?.customFields ?: emptyList()
        val currentState = uiState.value
        val layout = currentState.details?.layout
        // With no layout, or null sections, only the basic-info, approvals and attachments items
        // appear; section types other than "section" and "table" are skipped.
        if (layout != null) {
            layout.sections?.forEach { section ->
                val type = section.type
                if (type == "section") {
                    // Null entries and entries without a field name are dropped, and a null
                    // `fieldValues` value gives an empty name list.
                    val sectionFieldNames = section.fieldValues.value?.filterNotNull()?.mapNotNull { it.fieldName } ?: emptyList()
                    // A field is matched by `apiName`, or by `fieldName` only when `apiName` is
                    // null; e.g. a field with apiName "cf_a" and fieldName "A" is kept only if the
                    // section lists "cf_a".
                    val sectionFields = ArrayList(tableFields.filter { field -> sectionFieldNames.contains(field.apiName ?: field.fieldName) })
                    // Lazy list keys must be unique, so two sections sharing a `sectionId` would
                    // collide here.
                    scaffold.item(
                        key = "section_${section.sectionId}",
                        content = composableLambdaInstance(
                            -1126368721,
                            true,
                            DetailsFieldsItem(
                                sectionFields,
                                section,
                                viewModel
                            )
                        ) as @Composable LazyItemScope.() -> Unit
                    )
                } else if (type == "table") {
                    // If no table field is found for the section, no item is added for it.
                    val table = DetailTableFinder.findTableField(tableFields, section)
                    if (table != null) {
                        val rows = table.tableRows
                        // A table with null or zero rows adds no item.
                        if (rows != null && !rows.isEmpty()) {
                            scaffold.item(
                                key = "table_${table.fieldId}",
                                content = composableLambdaInstance(
                                    -1642508109, true, ScreenSectionContent(
                                        0, table, section
                                    )
                                ) as @Composable LazyItemScope.() -> Unit
                            )
                        }
                    }
                }
            }
        }
        // Attachments always come last, after every layout section.
        scaffold.item(
            key = "attachments",
            content = composableLambdaInstance(
                -733031917,
                true,
                AttachmentsContent(attachmentsContent, 0)
            ) as @Composable LazyItemScope.() -> Unit
        )
    }
}
