/*
 * Draws one "new row" button for a table-type field as a lazy list item, with an optional red
 * validation message under it. Tapping the button first sends an AddRow event carrying rowKey to
 * CustomFieldCreationViewModel, then calls onRowClick with the same key. The item also stores a
 * BringIntoViewRequester under rowKey in the map from LocalBringIntoViewRequesters, so code
 * holding that map can scroll this item into view, for example to reveal its error.
 */
package com.zoho.finance.module.custommodule.creation.ui

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.zoho.erp.manufacturing.R
import com.zoho.finance.core.ui.components.AppIcon
import com.zoho.finance.core.ui.components.AppText
import com.zoho.finance.core.ui.components.fontDimensionResource
import com.zoho.finance.module.custommodule.creation.viewmodel.CustomFieldCreationViewModel
import app.trigger.model.DetailField
import app.ui.state.ValidationError

/**
 * rowKey links three things: the lookup in rowErrors, the requester map entry, and the AddRow
 * event. lineItem only supplies the label used in error messages.
 */
@Composable
fun LazyItemScope.AddRowItemContent(
    rowErrors: State<Map<String, ValidationError>>,
    rowKey: String,
    viewModel: CustomFieldCreationViewModel,
    onRowClick: (String) -> Unit,
    lineItem: DetailField
) {
    // Reading rowErrors.value during composition subscribes this item to that State, so it
    // recomposes whenever the error map changes. A missing key gives null, and then no message is
    // drawn.
    val rowError = rowErrors.value[rowKey]

    // Register this item's BringIntoViewRequester so the screen can scroll to it
    val bringIntoViewRequesters = LocalBringIntoViewRequesters.current
    // Keyed on rowKey, so the same requester survives recomposition and a new one is made only
    // when this item is shown for a different key.
    val requester = remember(rowKey) { BringIntoViewRequester() }
    // This runs on every composition and overwrites the map entry for rowKey with the current
    // requester. Nothing here removes the entry when the item leaves composition.
    bringIntoViewRequesters[rowKey] = requester

    // The requester is attached to the outer Column, so bringing it into view covers both the
    // button and the error text below it.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .bringIntoViewRequester(requester)
            .padding(horizontal = dimensionResource(id = R.dimen.zf_core_12dp), vertical = dimensionResource(id = R.dimen.zf_core_10dp)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Modifiers apply from outer to inner. clip comes after border, so the ripple stays inside
        // the rounded shape. padding comes after clickable, so the padded area is part of the
        // touch target.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .border(
                    width = dimensionResource(id = R.dimen.zf_core_1dp),
                    color = colorResource(id = R.color.zf_cm_add_line_btn_border_color),
                    shape = RoundedCornerShape(dimensionResource(id = R.dimen.zf_core_12dp))
                )
                .clip(RoundedCornerShape(dimensionResource(id = R.dimen.zf_core_12dp)))
                .clickable(onClick = { viewModel.handleEvent(CustomFieldCreationViewModel.CreationEvent.AddRow(rowKey)); onRowClick(rowKey) })
                .padding(all = dimensionResource(id = R.dimen.zf_core_15dp)),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            AppIcon(
                iconResId = R.drawable.ic_zf_add_line_item_plus_icon,
                modifier = Modifier.padding(end = dimensionResource(id = R.dimen.zf_core_6dp)),
                contentDescription = stringResource(id = R.string.zf_core_add_line_item)
            )
            AppText(
                text = stringResource(id = R.string.zf_core_new_row),
                color = colorResource(id = R.color.zf_cm_add_line_btn_border_color),
                fontSize = fontDimensionResource(id = R.dimen.zf_core_text_16sp)
            )
        }

        // Display inline error if row has validation errors
        rowError?.let { error ->
            val errorText = when (error) {
                is ValidationError.RowIncomplete -> stringResource(id = R.string.zb_cm_table_row_incomplete_error, lineItem.label ?: "")
                is ValidationError.ColumnMandatory -> stringResource(id = R.string.zb_cm_table_column_mandatory_error, lineItem.label ?: "")
                is ValidationError.TableMandatory -> stringResource(id = R.string.zb_cm_table_mandatory_error)
            }
            // RoundedIncomplete and ColumnMandatory put the field label into their string, using
            // an empty string when label is null. TableMandatory uses a fixed string with no
            // argument.
            AppText(
                text = errorText,
                modifier = Modifier.padding(top = dimensionResource(id = R.dimen.zf_core_5dp)),
                textAlign = TextAlign.Start,
                color = colorResource(id = R.color.zf_core_negative_actions_red),
                fontSize = fontDimensionResource(id = R.dimen.zf_core_text_13sp)
            )
        }
    }
}
