/*
 * Shows rounding options as a lazily composed vertical list, one `RoundingOptionItem` per entry.
 * The current `roundingIncrement` and both callbacks are handed to every row unchanged, so
 * selection state and click handling live with the caller.
 */
package com.zoho.modules.settings.preference.general.presentation

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.dimensionResource
import com.zoho.erp.manufacturing.R

class RoundingIncrementSheetContent(
    private val items : List<Any>,
    private val roundingIncrement : Double,
    private val onItemSelected : (Any) -> Unit,
    private val onCustomClick : (Any) -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        LazyColumn(contentPadding = PaddingValues(vertical = dimensionResource(R.dimen.zb_dimen_5dp))) {
            // Row keys come from `hashCode()`, so each item must hash distinctly; `LazyColumn`
            // rejects duplicate keys, and stable keys let row state follow items when the list
            // reorders.
            items(items = items, key = { it.hashCode() }) { rowItem ->
                RoundingOptionItem(it = rowItem, roundingIncrement = roundingIncrement, onItemSelected = onItemSelected, onCustomClick = onCustomClick)
            }
        }
    }
}
