/*
 * Syncs the amount area to the itemized flag by setting the toggle, picking a singular or plural
 * label from the view model, and recomputing totals.
 */
package com.zoho.invoice.modules.newExpense.kotlin.presentation.creation.view

import com.zoho.erp.manufacturing.R

internal fun ExpenseFragment.onExpenseModeChange(isItemized: Boolean) {
    binding?.itemizedToggle?.switchView?.isChecked = isItemized
    val labelRes = if (viewModel.hasMultipleAmounts()) R.string.zb_amounts_are else R.string.zb_amount_is
    binding?.amountLabel?.text = getString(labelRes)
    updateTotals()
    // Posted so the scroll to the top runs after the current UI pass.
    binding?.itemizedList?.post {
        binding?.itemizedList?.scrollToPosition(0)
    }
}
