/*
 * Shows the row form of one table field, found among the view model's fields by its id. Each
 * column of that table is drawn as a CustomFieldItem on fieldValuesState, the row form's values.
 * Edits write that state directly rather than going through onFieldValuesChange, so the record
 * form's validation messages stay as they are. The screen never writes tableRowValues itself.
 */
package com.zoho.finance.module.custommodule.creation.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.zoho.erp.manufacturing.R
import com.zoho.finance.core.custommodules.model.CustomFieldValuesState
import com.zoho.finance.module.custommodule.creation.viewmodel.CustomFieldCreationViewModel

/**
 * The form of one row of the record form's table field [fieldId]: an input for each of the table's columns on the
 * row's values ([CustomFieldCreationViewModel.fieldValuesState]); Save keeps the row ([onSave]), back leaves it.
 */
@Composable
fun CustomModuleTableRowFormScreen(viewModel: CustomFieldCreationViewModel, fieldId: String, onSave: () -> Unit, onBack: () -> Unit) {
    val fields by viewModel.customFields.collectAsStateWithLifecycle()
    val row by viewModel.fieldValuesState.collectAsStateWithLifecycle()
    // When no field has this id, table is null, so the bar has no title and the form shows only
    // Save.
    val table = fields.firstOrNull { it.customfield_id == fieldId }
    Scaffold(topBar = {
        TopAppBar(title = { Text(table?.label.orEmpty()) }, navigationIcon = { TextButton(onBack) { Text(stringResource(R.string.zb_cm_back)) } })
    }) { padding ->
        Column(Modifier.padding(padding).verticalScroll(rememberScrollState())) {
            // Columns show no error, because hasError is false and no message is passed. A typed
            // value replaces the column's earlier entry, and clearing the text removes the entry.
            table?.table_fields.orEmpty().forEach { column ->
                CustomFieldItem(column, row.fieldValues[column.api_name], false, null, {}, true, {}, {},
                    { viewModel.fieldValuesState.value = CustomFieldValuesState(row.fieldValues + it) },
                    { viewModel.fieldValuesState.value = CustomFieldValuesState(row.fieldValues - it) }, true, emptyList())
            }
            // Save only calls onSave, even when the row is empty.
            Button(onSave, Modifier.fillMaxWidth().padding(dimensionResource(R.dimen.zf_size_15dp))) {
                Text(stringResource(R.string.zohoinvoice_android_common_save))
            }
        }
    }
}
