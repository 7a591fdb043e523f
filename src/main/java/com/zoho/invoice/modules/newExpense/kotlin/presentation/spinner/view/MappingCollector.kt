/*
 * Wraps a collector of T so that each ExpenseSpinnerUIState it receives is transformed first and
 * the result is forwarded.
 */
package com.zoho.invoice.modules.newExpense.kotlin.presentation.spinner.view

import expense.spinner.state.ExpenseSpinnerUIState
import kotlinx.coroutines.flow.FlowCollector

class MappingCollector<T>(private val collector:FlowCollector<T>, private val transform:(ExpenseSpinnerUIState)->T) :
    FlowCollector<ExpenseSpinnerUIState>{
    override suspend fun emit(value: ExpenseSpinnerUIState) = collector.emit(transform(value))
}
