/*
 * Supplies the per-index item content for a lazy list of supported currencies, read from a map
 * held in State.
 */
package com.zoho.invoice.modules.currency.kotlin.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import currency.model.SupportedCurrencyData

/**
 * The index selects the key at that position in the map's iteration order, so it must be smaller
 * than the map's size. A key with no value draws nothing.
 */
fun SupportedCurrencyItem(
        selectedCurrencyCode: String,
        onCurrencySelect: (String, SupportedCurrencyData) -> Unit,
        currencyMapState: State<Map<String, SupportedCurrencyData>>
): @Composable LazyItemScope.(Int) -> Unit = { index ->
    val currencyCode = currencyMapState.value.keys.elementAt(index)
    currencyMapState.value[currencyCode]?.let { currencyData ->
        val currencyItem = "$currencyCode - ${currencyData.currencyName}"
        // An item shows as selected only when its code exactly equals selectedCurrencyCode, and a
        // click passes both the code and the data back.
        SelectableListItem(
            text = currencyItem,
            isSelected = currencyCode == selectedCurrencyCode,
            onClick = { onCurrencySelect(currencyCode, currencyData) }
        )
    }
}
