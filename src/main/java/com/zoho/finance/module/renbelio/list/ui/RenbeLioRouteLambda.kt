/*
 * Serves as lazy item content that picks one of two renderings by routeKind. Route 0 treats owner
 * as paged job cards, receiver as the item scope and argument as the index, and it shows one job
 * card row. Any other value treats owner as the e-way bill view model and callback as its part B
 * state. Callers must pair owner, callback and routeKind to match, because a mismatch fails with
 * ClassCastException at the checked casts.
 */
package com.zoho.finance.module.renbelio.list.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.paging.compose.LazyPagingItems
import com.zoho.invoice.modules.newEWayBills.kotlin.screens.EInvoicePartBContent
import com.zoho.invoice.modules.newEWayBills.kotlin.viewmodel.EWayBillViewModel
import composables.JobCardListItem
import functions.LazyItemContent
import renbelio.model.JobCardUiModel
import state.EWayBillPartBState

/** Job card list item content or the e-way bill part B route content, selected by [routeKind]. */
internal class RenbeLioRouteLambda(
    private val owner: Any,
    private val callback: Function<*>,
    private val routeKind: Int
) : LazyItemContent {

    @Composable
    override fun invoke(receiver: Any?, argument: Any?) {
        // Only 0 selects the job card row, and every other value falls to the e-way bill branch.
        when (routeKind) {
            ROUTE_JOB_CARD_LIST_ITEM -> {
                @Suppress("UNCHECKED_CAST")
                val pagingItems = owner as LazyPagingItems<JobCardUiModel>

                @Suppress("UNCHECKED_CAST")
                val onItemClickCb = callback as (JobCardUiModel) -> Unit
                val scope = receiver as LazyItemScope
                val index = argument as Int
                // Indexing LazyPagingItems records the access so nearby pages can load. It returns
                // null for a placeholder, and then nothing is drawn for this item.
                val item = pagingItems[index] ?: return

                // Click lambda is remembered per item and callback.
                val onClick = remember(item, onItemClickCb) { { onItemClickCb(item) } }
                JobCardListItem(jobCard = item, onClick = onClick)
            }

            else -> {
                @Suppress("UNCHECKED_CAST")
                val viewModel = owner as com.zoho.invoice.modules.newEWayBills.kotlin.viewmodel.EWayBillViewModel

                @Suppress("UNCHECKED_CAST")
                val uiState = callback as EWayBillPartBState
                EInvoicePartBContent(viewModel = viewModel, uiState = uiState)
            }
        }
    }

    companion object {
        const val ROUTE_JOB_CARD_LIST_ITEM = 0
    }
}
