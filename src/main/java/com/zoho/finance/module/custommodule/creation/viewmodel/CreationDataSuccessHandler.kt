package com.zoho.finance.module.custommodule.creation.viewmodel

import com.zoho.finance.core.custommodules.model.CustomFieldValuesState
import com.zoho.finance.core.custommodules.model.FieldValue
import com.zoho.finance.model.AttachmentDetails

import app.ui.state.ListItem

/**
 * Takes a loaded edit page into the form: the module's fields with their own values (a new record's defaults), and the values
 * of the record being edited (its custom_fields by api_name) under what was already entered, and its tables' rows.
 */
internal class CreationDataSuccessHandler(private val viewModel: CustomFieldCreationViewModel) : (ListItem) -> Unit {
    override fun invoke(listItem: ListItem) {
        viewModel.customFields.value = listItem.customFields.orEmpty()
        val stored = listItem.record?.getAsJsonArray("custom_fields")?.mapNotNull { element ->
            val field = element.asJsonObject
            val apiName = field.get("api_name")?.toStringOrNull() ?: return@mapNotNull null
            // A lookup (an external lookup too) holds its record's id (value_id), which it is saved with, and shows the record's name (value).
            field.get("value_id")?.toStringOrNull()?.takeIf { field.get("data_type")?.toStringOrNull() in listOf("lookup", "external_lookup") }
                ?.let { return@mapNotNull apiName to FieldValue.LookupValue(it, field.get("value")?.toStringOrNull()) }
            apiName to FieldValue.TextValue(field.get("value")?.toPlainStringOrNull() ?: return@mapNotNull null)
        }?.toMap().orEmpty()
        // A field's own value (on a new record's form, its default value) is where it starts, under the record's.
        val own = listItem.customFields.orEmpty().filter { !it.value.isNullOrEmpty() }.associate { it.api_name.orEmpty() to FieldValue.TextValue(it.value.orEmpty()) }
        viewModel.moduleDetails.value = listItem
        viewModel.uiState.value = CustomFieldValuesState(own + stored + viewModel.uiState.value.fieldValues)
        // A file field's stored file (its document, value_id) shows in its section, as on the record's screen.
        viewModel.fieldAttachments.value = listItem.record?.getAsJsonArray("custom_fields")?.map { it.asJsonObject }
            ?.filter { it.get("data_type")?.toStringOrNull() in listOf("attachment", "image") && it.get("value_id") != null }
            ?.associate { it.get("api_name").asString to AttachmentDetails(it.get("value_id").asString, it.get("value")?.toStringOrNull(), it.get("file_type")?.toStringOrNull()) }
            .orEmpty() + viewModel.fieldAttachments.value
        // A table field's stored rows (table_rows, each row its columns' api_name and value) are its rows in the form.
        val tables = listItem.customFields.orEmpty().filter { it.data_type == "table" }.associate { it.api_name to it.customfield_id.orEmpty() }
        listItem.record?.getAsJsonArray("custom_fields")?.map { it.asJsonObject }?.forEach { field ->
            val fieldId = tables[field.get("api_name")?.toStringOrNull()] ?: return@forEach
            val rows = field.getAsJsonArray("table_rows")?.map { row ->
                row.asJsonArray.map { it.asJsonObject }.associate { it.get("api_name").asString to FieldValue.TextValue(it.get("value")?.toPlainStringOrNull().orEmpty()) }
            } ?: return@forEach
            viewModel.tableRowValues.value = viewModel.tableRowValues.value + (fieldId to rows)
        }
    }
}
