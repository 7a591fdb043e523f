/*
 * Holds composables for the job card list. EmptyStateItem fills the list's visible area with the
 * no-job-cards message, anchored at the top start.
 */
package com.zoho.finance.module.renbelio.list.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.zoho.erp.manufacturing.R
import app.ui.composables.RenbeLioEmptyState

internal object RenbeLioListComposables {

    @Composable
    fun EmptyStateItem(scope: LazyItemScope) {
        // fillParentMaxSize is available only inside a LazyItemScope, so the passed scope is
        // entered with with(scope). This sizes the box to the whole list viewport rather than to
        // its content.
        Box(
            modifier = with(scope) { Modifier.fillParentMaxSize() },
            contentAlignment = Alignment.TopStart,
        ) {
            RenbeLioEmptyState(R.string.zf_renbelio_no_jobcards_desc)
        }
    }

    @Composable
    fun CenterAlignedTopBarContent(scope: RowScope) {
        scope.apply { }
    }
}
