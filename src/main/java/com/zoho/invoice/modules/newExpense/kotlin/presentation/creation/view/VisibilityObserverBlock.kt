/*
 * Suspend block that, when run in a coroutine scope, has the fragment observe the shared line-item
 * state flow, reacting to the views' visibility through a visibility update reference.
 */
package com.zoho.invoice.modules.newExpense.kotlin.presentation.creation.view

import androidx.compose.animation.core.y0_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import rj.ExpenseLineItemState

internal class VisibilityObserverBlock(
    private val fragment: ExpenseLineItemFragment,
    private val flow: MutableStateFlow<ExpenseLineItemState>
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument goes unused, and everything is handed to the fragment's observeState.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.observeState(
            flow = flow,
            // maps the state to the views' visibility
            mapper = y0_2(13),
            onChange = UpdateViewsVisibilityReference(fragment)
        )
    }
}
