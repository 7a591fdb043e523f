/*
 * Reacts to changes in the expense state's currency data by writing the code and formatted name
 * into their fields, giving the symbol to the adapter and redrawing it, then refreshing the tax
 * summary and totals.
 */
package com.zoho.invoice.modules.newExpense.kotlin.presentation.creation.view

import com.zoho.invoice.modules.newExpense.kotlin.presentation.creation.viewmodel.state.ExpenseUIState
import kotlinx.coroutines.flow.MutableStateFlow

internal suspend fun ExpenseFragment.collectCurrencyView(flow: MutableStateFlow<ExpenseUIState>) {
    collectWithSelector(flow, { it.currencyData }) {
        val currencySymbol = it.currencySymbol
        val currencyCode = it.currencyCode
        val currencyName = it.currencyNameFormatted
        binding?.let { itemBinding ->
            itemBinding.emailListFooter.currencyCodeView.setText(currencyCode)
            itemBinding.currencyNameView.setText(currencyName)
        }
        adapter?.run {
            this.currencySymbol = currencySymbol ?: ""
            // Every row is redrawn, since the new symbol applies to all of them.
            notifyDataSetChanged()
        }
        // These refreshes run after the adapter update and are passed null.
        refreshTaxSummary(null)
        refreshTotals(null)
    }
}
