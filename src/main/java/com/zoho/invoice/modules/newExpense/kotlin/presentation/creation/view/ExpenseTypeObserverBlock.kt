/*
 * Suspend block that, when run in a coroutine scope, has the fragment observe the shared line-item
 * state flow, reacting to the selected expense type through an expense type view reference.
 */
package com.zoho.invoice.modules.newExpense.kotlin.presentation.creation.view

import androidx.compose.animation.core.z0_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import rj.ExpenseLineItemState

internal class ExpenseTypeObserverBlock(
    private val fragment: ExpenseLineItemFragment,
    private val flow: MutableStateFlow<ExpenseLineItemState>
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument goes unused, and everything is handed to the fragment's observeState.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.observeState(
            flow = flow,
            // maps the state to the selected expense type
            mapper = z0_2(12),
            onChange = ExpenseTypeViewReference(fragment)
        )
    }
}
