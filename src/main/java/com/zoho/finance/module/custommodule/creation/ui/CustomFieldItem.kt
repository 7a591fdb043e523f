/*
 * Composable that wraps one custom field's display in a full-width column, with padding that
 * depends on whether the field is first or last in its group. The label, field, view model,
 * sibling fields and both click callbacks are handed straight to CustomFieldDisplayItem; this
 * wrapper adds only spacing and alignment.
 */
package com.zoho.finance.module.custommodule.creation.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp

import com.zoho.finance.module.custommodule.creation.viewmodel.CustomFieldCreationViewModel
import model.CustomField

@Composable
internal fun CustomFieldItem(
    label: String,
    isFirstItem: Boolean,
    isLastItem: Boolean,
    fieldData: CustomField,
    viewModel: CustomFieldCreationViewModel,
    onAddClick: () -> Unit,
    onEditClick: () -> Unit,
    allFields: List<CustomField>
){
    // The first item uses the smaller zf_core_8dp top inset and every other item zf_core_20dp;
    // only the last item gets a bottom inset. The space between neighbouring rows therefore comes
    // entirely from each row's top padding.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = dimensionResource(com.zoho.erp.manufacturing.R.dimen.zf_core_16dp),
                top = if (isFirstItem) dimensionResource(com.zoho.erp.manufacturing.R.dimen.zf_core_8dp) else dimensionResource(com.zoho.erp.manufacturing.R.dimen.zf_core_20dp),
                end = dimensionResource(com.zoho.erp.manufacturing.R.dimen.zf_core_16dp),
                bottom = if (isLastItem) dimensionResource(com.zoho.erp.manufacturing.R.dimen.zf_core_16dp) else 0.dp
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Arguments are positional here, so onAddClick must stay before onEditClick to match
        // CustomFieldDisplayItem's parameter order.
        CustomFieldDisplayItem(label, fieldData, viewModel, allFields , onAddClick , onEditClick)
    }
}
