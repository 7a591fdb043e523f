/*
 * Adds the rows of a lazy currency list to a LazyListScope, either as grouped sections or as a
 * flat list of search results. When grouped, each non-empty list among recent, favorite and other
 * currencies adds its rows, and the favorite and other sections each get a titled header first.
 * When not grouped, only the current search results are emitted. Every section passes the same two
 * click callbacks, view model and editable flag to its row content, with its own key and
 * content-type factory.
 */
package com.zoho.invoice.modules.currency.kotlin.ui

import androidx.compose.foundation.gestures.h
import androidx.compose.foundation.gestures.s0_2
import androidx.compose.foundation.gestures.t0_2
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.f5_2
import androidx.compose.runtime.State
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zoho.invoice.R
import com.zoho.invoice.modules.currency.kotlin.viewModel.CurrencyListViewModel
import common.FavoriteCurrencyContentType
import common.OtherCurrencyContentType
import common.RecentCurrencyContentType
import common.SearchResultContentType

class CurrencyListLazyContent(
    private val isGrouped: Boolean,
    private val recentCurrencies: List<Any>,
    private val favoriteCurrencies: List<Any>,
    private val otherCurrencies: List<Any>,
    private val onItemClick: (Any, Any) -> Unit,
    private val onRowClick: (Any, Any, Any) -> Unit,
    private val viewModel: CurrencyListViewModel,
    private val isEditable: Boolean,
    private val searchResults: State<List<Any>>
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        // This flag picks the mode: when true the three lists are used and searchResults is
        // ignored, and when false only searchResults is read.
        if (isGrouped) {
            if (recentCurrencies.isNotEmpty()) {
                // Recent rows come first and have no header of their own.
                scope.items(
                    count = recentCurrencies.size,
                    key = RecentCurrencyItemKey(f5_2(6), recentCurrencies),
                    contentType = RecentCurrencyContentType(recentCurrencies, 1),
                    itemContent = RecentCurrencyItemContent(recentCurrencies, onItemClick, onRowClick, viewModel, isEditable)
                )
            }
            if (favoriteCurrencies.isNotEmpty()) {
                // The header is its own single item ahead of the rows, so it takes one index; with
                // 2 recent and 3 favorite currencies, the header sits at index 2 and the favorite
                // rows at 3 to 5.
                scope.item {
                    CurrencySectionHeader(
                        title = stringResource(id = R.string.favorite)
                    )
                }
                scope.items(
                    count = favoriteCurrencies.size, key = FavoriteCurrencyItemKey(s0_2(16), favoriteCurrencies),
                    contentType = FavoriteCurrencyContentType(favoriteCurrencies, 1),
                    itemContent = FavoriteCurrencyItemContent(favoriteCurrencies, onItemClick, onRowClick, viewModel, isEditable)
                )
            }
            if (otherCurrencies.isNotEmpty()) {
                scope.item {
                    // This header sets topPadding to zero, while the favorites header keeps the
                    // default padding.
                    CurrencySectionHeader(
                        title = stringResource(id = R.string.others),
                        topPadding = 0.dp
                    )
                }
                scope.items(
                    count = otherCurrencies.size,
                    key = OtherCurrencyItemKey(t0_2(11), otherCurrencies),
                    contentType = OtherCurrencyContentType(otherCurrencies, 1),
                    itemContent = OtherCurrencyItemContent(otherCurrencies, onItemClick, onRowClick, viewModel, isEditable)
                )
            }
        } else {
            // The value is read once, so the count, keys, content types and row content all work
            // from the same list and agree on its size.
            val value = searchResults.value
            // An empty result list adds no items at all, with no placeholder row.
            scope.items(
                count = value.size,
                key = SearchResultItemKey(h(7), value),
                contentType = SearchResultContentType(value, 1),
                itemContent = SearchResultItemContent(value, onItemClick, onRowClick, viewModel, isEditable)
            )
        }
    }
}
