/*
 * Renders one table-type custom field as a lazy list item, and the instance itself serves as the
 * item's composable lambda. Each composition reads the field's validation error and registers a
 * bring-into-view requester for the field in a shared map. It then draws the table editor, wired
 * to the view model's per-field actions, and adds an incomplete-row message under it when needed.
 */
package com.zoho.finance.module.custommodule.creation.ui

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.zoho.erp.manufacturing.R
import com.zoho.finance.core.custommodules.model.CustomFieldValuesState
import com.zoho.finance.core.ui.components.AppText
import com.zoho.finance.core.ui.components.fontDimensionResource
import com.zoho.finance.module.custommodule.creation.viewmodel.CustomFieldCreationViewModel
import app.trigger.model.DetailField
import fields.CustomField
import app.ui.state.ValidationError

/**
 * Table field item; registers its bring-into-view requester under the field name
 * and shows an error when a row of the table is incomplete.
 */
class FieldItemContent(
    val validationStates: State<Map<String, ValidationError?>>,
    val fieldName : String,
    val fieldModel: CustomField,
    val options: List<*>,
    val onValueChange: (Any) -> Unit,
    val viewModel: CustomFieldCreationViewModel,
    val onDelete: () -> Unit,
    val errorMessageSource: DetailField,
    val valuesState : State<CustomFieldValuesState>
) : Function3<LazyItemScope, Composer, Int, Unit> {

    @OptIn(ExperimentalFoundationApi::class)
    override fun invoke(
        scope: LazyItemScope,
        composer: Composer,
        changed: Int
    ) {
        // When shouldExecute declines for these change flags, skipToGroupEnd keeps the previous
        // output and nothing below runs.
        if (!composer.shouldExecute((changed and 17) != 16, changed and 1)) {
            composer.skipToGroupEnd()
            return
        }

        // This is null when the map has no entry for fieldName, and only RowIncomplete changes
        // what is drawn.
        val validationState = validationStates.value[fieldName]
        val localRequesters = LocalBringIntoViewRequesters.current
        // Keyed on fieldName, so one requester survives recompositions and a new one is made only
        // when the name changes.
        val bringIntoViewRequester = remember(fieldName) { BringIntoViewRequester()}
        // The map entry is rewritten on every composition so it points at the requester attached
        // below; another item with the same name would replace it.
        localRequesters[fieldName] = bringIntoViewRequester

        // The requester covers the whole Column, so bringing it into view shows the table together
        // with its error text.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .then(
                    Modifier.bringIntoViewRequester(bringIntoViewRequester)
                )
                .padding(dimensionResource(R.dimen.zf_core_15dp)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            // Row, lookup and pick-list actions go to the view model with fieldName, so only this
            // field's rows change, while cell edits and deletion use the caller's callbacks.
            cmTableCreationSection(
                field = fieldModel,
                gridRows = options,
                onValueChanged = onValueChange,
                onAddRow = {
                    viewModel.addTableRow(fieldName)
                },
                onCellLookupSelected = { selection ->
                    viewModel.selectLookupValue(fieldName, selection)
                },
                onCellLookupSearch = { prefix ->
                    viewModel.onCustomModuleTableLookupSearch(prefix, fieldName)
                },
                onCellLookupClear = { cell ->
                    viewModel.clearLookupValue(fieldName, cell)
                },
                onCellPickListChanged = { cell, value ->
                    viewModel.handlePickListCellChange(fieldName, cell, value)
                },
                tableValuesState = valuesState.value,
                onDelete = onDelete,
                onSetTable = viewModel::setTableValues,
            )

            when(validationState) {
                is ValidationError.RowIncomplete -> {
                    // errorMessageSource.text() fills the message template, and a null result is
                    // passed as an empty string.
                    AppText(
                        text = stringResource(R.string.zb_cm_table_row_incomplete_error,errorMessageSource.text() ?: ""),
                        modifier = Modifier.padding(top = dimensionResource(R.dimen.zf_core_5dp)),
                        textAlign = TextAlign.Start,
                        color = colorResource(R.color.zf_core_negative_actions_red),
                        textSize = fontDimensionResource(R.dimen.zf_core_text_13sp)
                    )
                }

                else -> Unit
            }
        }
    }
}
