/*
 * Routes each repository paid-through-account result through handleResult with
 * handlePaidThroughAccounts.
 */
package com.zoho.invoice.modules.newExpense.kotlin.presentation.spinner.viewmodel

import kotlinx.coroutines.flow.collectLatest

suspend fun collectPaidThroughAccounts(viewModel: ExpenseSpinnerViewModel) {
    // Does not return while the flow keeps emitting.
    viewModel.repository.paidThroughAccounts().collectLatest { result ->
        viewModel.handleResult(result, viewModel::handlePaidThroughAccounts)
    }
}
