package com.zoho.invoice.modules.newExpense.kotlin.presentation.creation.view

import com.zoho.invoice.util.NumberUtils

internal class VendorViewUpdater(
    private val fragment: ExpenseFragment
) : (String) -> Unit {

    override fun invoke(vendorName: String) {
        // Skipped when no vendor id is set, so the field keeps its current text.
        if (NumberUtils.hasText(fragment.viewModel.state.value.selectedExpense.vendorId)) {
            fragment.binding?.inputVendor?.setText(vendorName)
        }
    }
}
