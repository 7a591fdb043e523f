/*
 * Turns a tax category choice from the shared spinner bottom sheet into a TaxCategorySelection
 * event on the line item view model.
 */
package com.zoho.invoice.modules.newExpense.kotlin.presentation.creation.view

import android.os.Bundle
import androidx.fragment.app.FragmentResultListener
import expenseevents.LineItemEvents.TaxCategorySelection

class TaxCategoryResultListener(private val fragment: ExpenseLineItemFragment) : FragmentResultListener {
    override fun onFragmentResult(requestKey: String, bundle: Bundle) {
        // The bottom sheet's request key alone is not enough; results with any other entity under
        // the same key are ignored.
        if (requestKey == "common_spinner_bottomsheet" && bundle.getString("entity") == "tax_category_filter_type") {
            val name = bundle.getString("tax_category_name")
            val code = bundle.getString("tax_category_code")
            val selection = name to code
            // Name and code come from the pair in the order name first, code second, and either
            // one is null when its key is missing from the bundle.
            fragment.getLineItemViewModel().onLineItemEvent(TaxCategorySelection(taxCategoryCode = selection.second, taxCategoryName = selection.first))
        }
    }
}
