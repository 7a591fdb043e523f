/*
 * Renders the lookup picker bottom sheet. When the selection state is visible, the sheet is titled
 * from the entity name, or else from the state's title. It holds either a paged lookup list or a
 * centred no-results message. Dismissing the sheet and picking an item are both reported back as
 * FieldSelectionEvents through the single callback.
 */
package com.zoho.finance.module.custommodule.creation.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.paging.compose.LazyPagingItems
import com.zoho.erp.manufacturing.R
import com.zoho.finance.core.ui.components.AppText
import com.zoho.finance.core.ui.components.AppBottomSheet
import com.zoho.finance.core.ui.components.fontDimensionResource
import com.zoho.finance.module.custommodule.common.paging.LookupItem
import fieldselection.CustomFieldState
import fieldselection.FieldSelectionEvent

/**
 * Centres the no-results text in a full-width area that has a minimum height set from resources.
 */
@Composable
fun LookupNoResultsFound() {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .heightIn(min = dimensionResource(R.dimen.zf_core_250dp))
            .padding(dimensionResource(R.dimen.zf_size_18dp)),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        AppText(
            text = stringResource(R.string.zf_core_no_results_found),
            textAlign = TextAlign.Center,
            color = colorResource(R.color.zf_core_edit_label_color),
            lineHeight = fontDimensionResource(R.dimen.zf_core_text_1sp),
            fontSize = MaterialTheme.typography.bodyMedium.fontSize
        )
    }

}
@Composable
fun LookupSelectionBottomSheet(
    selectionState: CustomFieldState,
    lookupItems: LazyPagingItems<LookupItem>,
    onFieldSelectionEvent: (FieldSelectionEvent) -> Unit
) {
    // Nothing is composed while the state is hidden, so the sheet leaves composition once
    // isVisible turns false.
    if (!selectionState.isVisible) return
    val entityName = selectionState.entityName
    // A non-empty entity name is formatted into the select-entity string; a null or empty name
    // falls back to title, then to an empty string.
    val containerTitle = if (!entityName.isNullOrEmpty()) {
        stringResource(R.string.zf_core_select_the_entity, entityName)
    } else {
        selectionState.title ?: ""
    }
    AppBottomSheet(
        null,
        containerTitle,
        false,
        { onFieldSelectionEvent(FieldSelectionEvent.LookupSheetDismiss) },
        false,
        colorResource(R.color.zf_core_white),
        null
    ) {
        // The empty message needs zero items and the end of appending, so the list shows instead
        // while the first page still loads.
        if (lookupItems.itemCount == 0 && lookupItems.loadState.append.endOfPaginationReached) {
            LookupNoResultsFound()
        } else {
            LookupItemList(lookupItems) { item ->
                onFieldSelectionEvent(FieldSelectionEvent.OnLookupItemSelected(item))
            }
        }
    }
}
