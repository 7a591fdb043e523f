/*
 * Each successful emission of stored line items replaces the current line items in the calculation
 * input, and the calculator is rerun on that input.
 */
package com.zoho.invoice.modules.newExpense.kotlin.presentation.creation.viewmodel

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update

/**
 * Observe the stored expense line items and recalculate the totals.
 */
internal suspend fun ExpenseLineItemViewModel.collectExpenseLineItemsFromDb() {
    expenseRepository.expenseLineItemsFlow().collectLatest { result ->
        handleApiResult(result) { lineItems ->
            mutableState.update {
                it.copy(calculationInput = it.calculationInput.copy(currentLineItems = lineItems))
            }

            // Read back after the update so the calculator sees the new line items.
            val state = mutableState.value
            val calculationResult = calculator.calculate(state.calculationInput)
            mutableState.update { it.copy(calculationResult = calculationResult) }
        }
    }
}
