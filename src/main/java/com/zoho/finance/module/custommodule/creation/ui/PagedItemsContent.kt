/*
 * Adds paged rows to an enclosing lazy list: one item per index of pagingItems, each drawn by
 * PagedItemContent with the same styling, click handler, scroll state and items list. While the
 * next page is being appended, a centred spinner item follows the rows.
 */
package com.zoho.finance.module.custommodule.creation.ui

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import state.CustomFieldState

fun LazyListScope.PagedItemsContent(
    pagingItems: LazyPagingItems<*>,
    rowModel: CustomFieldState,
    textColor: Long,
    itemShape: RoundedCornerShape,
    onItemClick: (Any) -> Unit,
    scrollState: ScrollState?,
    items: List<String>
) {
    // Keys come only from the position, so "PAGED_ROW_3" always means the fourth slot whatever
    // data it holds. These keys must not clash with keys of other items in the same list.
    items(
        count = pagingItems.itemCount,
        key = { index -> "PAGED_ROW_$index" }
    ) { index ->
        PagedItemContent(pagingItems, index, rowModel, textColor, itemShape, onItemClick, scrollState, items)
    }

    // Loading footer while the next page is appended
    if (pagingItems.loadState.append is LoadState.Loading) {
        // This item exists only while append is Loading, so the spinner disappears once that load
        // finishes or fails.
        item {
            Box(
                modifier = Modifier.fillMaxWidth(),
                contentAlignment = Alignment.Center
            ) {
                CircularProgressIndicator()
            }
        }
    }
}
