/*
 * Builds the lazy-list content for one custom field row. It registers a scroll-into-view requester
 * under the field's key and pads the row from its compact and hasTopPadding flags. It then hands
 * the field to customFieldCreationItem with the view model's name and type change handlers and the
 * display names of the selected fields.
 */
package com.zoho.finance.module.custommodule.creation.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import com.zoho.erp.manufacturing.R
import com.zoho.finance.module.custommodule.creation.viewmodel.CustomFieldCreationViewModel
import customfield.CustomField2

fun CustomFieldItem2(fieldKey: String, compact: Boolean, hasTopPadding: Boolean, field: CustomField2, viewModel: CustomFieldCreationViewModel, onDismiss: () -> Unit, onSelect: () -> Unit, selectedFields: List<CustomField2>): @Composable LazyItemScope.() -> Unit
{
    return {
        val bringIntoViewRequesters = LocalBringIntoViewRequesters.current
        // Keyed on fieldKey, so the same requester survives recomposition and a new one is made
        // only when the item's key changes.
        val itemRequester = remember(fieldKey) { BringIntoViewRequester() }

        // Register this item's requester under its key
        bringIntoViewRequesters[fieldKey] = itemRequester

        // Compact rows use the 8dp top padding resource instead of the 20dp one; hasTopPadding
        // adds bottom padding and is also passed on as hasFocus.
        Box(modifier = Modifier
            .bringIntoViewRequester(itemRequester)
            .padding(
                start = dimensionResource(id = R.dimen.zf_core_16dp),
                end = dimensionResource(id = R.dimen.zf_core_16dp),
                top = (if (compact) dimensionResource(id = R.dimen.zf_core_8dp)
                else dimensionResource(id = R.dimen.zf_core_20dp)),
                bottom = (if (hasTopPadding) dimensionResource(id = R.dimen.zf_core_16dp)
                else 0.dp)
            ), contentAlignment = Alignment.TopStart
        ) {
            // Gathers the display names of selected fields whose fieldId matches a multi-select
            // option; options A, B, C with A and C selected gives the names of A and C, and no
            // multi-select config gives an empty list.
            val selectCountForMultiselect = field.multiSelectConfig?.options?.mapNotNull { option ->
                selectedFields.find { it.fieldId == option.fieldId }?.displayName
            }?: emptyList()
            customFieldCreationItem(
                customField = field,
                customFieldKey = fieldKey,
                hasFocus = hasTopPadding,
                nameChanged = viewModel::NameChangeLambda,
                typeChanged = viewModel::TypeChangeLambda,
                selectFieldRequested = onDismiss,
                discardField = onSelect,
                selectCountForMultiselect = selectCountForMultiselect
            )

        }
    }
}
