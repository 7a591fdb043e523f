/*
 * Writes the exemption reason into its field and toggles the surrounding layout. When
 * NumberUtils.hasText accepts the text, the layout is hidden and the label comes from the view
 * model; otherwise the layout is shown.
 */
package com.zoho.invoice.modules.newExpense.kotlin.presentation.creation.view

import android.view.View.GONE
import android.view.View.VISIBLE
import com.zoho.invoice.util.NumberUtils

internal fun ExpenseFragment.updateExemptionReasonView(text: String) {
    binding?.exemptionReasonText?.setText(text)
    if (NumberUtils.hasText(text)) {
        binding?.exemptionReasonLabel?.setText(getString(viewModel.exemptionReasonStringRes()))
        binding?.exemptionReasonLayout?.visibility = GONE
    } else {
        // The label is cleared only for the exact tax id "Non-Taxable"; for other taxes it keeps
        // its previous text.
        if (viewModel.uiState.value.selectedTax.taxId == "Non-Taxable")
            binding?.exemptionReasonLabel?.text = ""
        binding?.exemptionReasonLayout?.visibility = VISIBLE
    }
}
