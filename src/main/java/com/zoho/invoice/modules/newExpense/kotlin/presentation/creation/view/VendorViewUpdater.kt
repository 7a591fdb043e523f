package com.zoho.invoice.modules.newExpense.kotlin.presentation.creation.view

import com.zoho.invoice.util.NumberUtils

internal class VendorViewUpdater(
    private val fragment: ExpenseFragment
) : (String) -> Unit {

    override fun invoke(vendorName: String) {
        // Skipped when no vendor id is set but a name is, so the field keeps its current text; no vendor (cleared, or save and new) empties it.
        if (NumberUtils.hasText(fragment.viewModel.state.value.selectedExpense.vendorId) || vendorName.isEmpty()) {
            fragment.binding?.inputVendor?.setText(vendorName)
        }
    }
}
