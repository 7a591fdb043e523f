/*
 * Routes each repository employee result through handleResult with handleEmployees.
 */
package com.zoho.invoice.modules.newExpense.kotlin.presentation.spinner.viewmodel

import kotlinx.coroutines.flow.collectLatest

suspend fun collectEmployees(viewModel: ExpenseSpinnerViewModel) {
    // A newer result cancels unfinished handling.
    viewModel.repository.employees().collectLatest { result ->
        viewModel.handleResult(result, viewModel::handleEmployees)
    }
}
