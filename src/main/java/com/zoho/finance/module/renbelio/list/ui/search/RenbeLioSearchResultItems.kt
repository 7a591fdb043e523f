package com.zoho.finance.module.renbelio.list.ui.search

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.paging.compose.LazyPagingItems
import app.ui.composables.jobCardListItem
import renbelio.model.JobCardUiModel
import sql.LazyItemContent

/** Renders the search result at the given index; nothing is shown while that item is not loaded yet. */
private class RenbeLioSearchResultItems(
    private val searchResults: LazyPagingItems<JobCardUiModel>,
    private val onItemClick: (JobCardUiModel) -> Unit,
) : LazyItemContent {
    @Composable
    override fun invoke(
        scope: LazyItemScope,
        index: Int,
    ) {
        // Paging gives null for a placeholder that has not loaded yet, so that slot draws nothing.
        val item = searchResults[index] ?: return
        // Keyed on the item and the handler, so the click lambda is rebuilt only when either of
        // them changes at this index.
        val onClick = remember(item, onItemClick) { { onItemClick(item) } }
        jobCardListItem(item = item, onClick = onClick)
    }
}
