/*
 * Adds one lazy list item per entry in items to the given LazyListScope. Each item gets a key from
 * IndexedItemKey, a content type from ExchangeRateItemType, and content from
 * ExchangeRateItemContent wrapped as a tracked composable lambda.
 */
package com.zoho.invoice.modules.currency.kotlin.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.internal.composableLambdaInstance
import com.zoho.invoice.modules.currency.kotlin.viewModel.CurrencyExchangeRateViewModel
import shared.ExchangeRateItemType

class ExchangeRateListContent(
    val items: List<Any>,
    val viewModel: CurrencyExchangeRateViewModel,
    val primaryText: String,
    val secondaryText: String,
    val rowContent: (Any, Any, Any) -> Unit
) : Function1<LazyListScope, kotlin.Unit> {
    override fun invoke(scope: LazyListScope) {
        val keyFunction = androidx.compose.foundation.text.selection.g1_2(9)
        val itemsList: List<Any> = items
        val viewModelRef = viewModel
        // count equals the list size, so an empty list adds no items. The key, content type and
        // content all read the same list.
        scope.items(
            count = itemsList.size,
            key = IndexedItemKey(keyFunction, itemsList),
            contentType = ExchangeRateItemType(itemsList, 1),
            itemContent = composableLambdaInstance(
                key = 802480018,
                tracked = true,
                block = ExchangeRateItemContent(
                    itemsList,
                    viewModelRef,
                    primaryText,
                    secondaryText,
                    rowContent
                )
            )
        )
    }
}
