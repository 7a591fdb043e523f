/*
 * Takes the selected expense's vendor name from the UI state flow and passes it to
 * VendorViewUpdater, which sets the vendor input.
 */
package com.zoho.invoice.modules.newExpense.kotlin.presentation.creation.view

import com.zoho.invoice.modules.newExpense.kotlin.presentation.creation.viewmodel.state.ExpenseUIState
import kotlinx.coroutines.flow.MutableStateFlow

internal suspend fun ExpenseFragment.collectExpenseState12(flow: MutableStateFlow<ExpenseUIState>) =
    collectLatestSafely(flow, { it.selectedExpense.vendorName }, VendorViewUpdater(this))
