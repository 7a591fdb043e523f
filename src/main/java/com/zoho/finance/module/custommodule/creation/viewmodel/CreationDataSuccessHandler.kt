package com.zoho.finance.module.custommodule.creation.viewmodel

import com.zoho.finance.core.custommodules.model.CustomFieldValuesState
import com.zoho.finance.core.custommodules.model.FieldValue

import app.ui.state.ListItem

/**
 * Takes a loaded edit page into the form: the module's fields, and the values of the record being
 * edited (its custom_fields by api_name) under what was already entered.
 */
internal class CreationDataSuccessHandler(private val viewModel: CustomFieldCreationViewModel) : (ListItem) -> Unit {
    override fun invoke(listItem: ListItem) {
        viewModel.customFields.value = listItem.customFields.orEmpty()
        val stored = listItem.record?.getAsJsonArray("custom_fields")?.mapNotNull { element ->
            val field = element.asJsonObject
            val apiName = field.get("api_name")?.toStringOrNull() ?: return@mapNotNull null
            apiName to (field.get("value")?.toPlainStringOrNull() ?: return@mapNotNull null)
        }?.toMap().orEmpty()
        viewModel.moduleDetails.value = listItem
        viewModel.uiState.value = CustomFieldValuesState(stored.mapValues { FieldValue.TextValue(it.value) } + viewModel.uiState.value.fieldValues)
    }
}
