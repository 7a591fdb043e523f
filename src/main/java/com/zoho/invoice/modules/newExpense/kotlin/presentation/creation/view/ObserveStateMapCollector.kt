/*
 * Flow collector adapter that applies the transform to each incoming line-item state and emits the
 * result downstream, one value at a time and in order.
 */
package com.zoho.invoice.modules.newExpense.kotlin.presentation.creation.view

import kotlinx.coroutines.flow.FlowCollector
import rj.ExpenseLineItemState

internal class ObserveStateMapCollector<R>(
    private val collector: FlowCollector<R>,
    private val transform: (ExpenseLineItemState) -> R
) : FlowCollector<ExpenseLineItemState> {
    override suspend fun emit(value: ExpenseLineItemState) {
        collector.emit(transform(value))
    }
}
