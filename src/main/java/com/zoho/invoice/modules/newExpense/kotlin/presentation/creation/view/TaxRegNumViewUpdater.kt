/*
 * Function object that fills and shows the tax registration field when the value has text and the
 * view model allows it, and otherwise empties the field and hides it.
 */
package com.zoho.invoice.modules.newExpense.kotlin.presentation.creation.view

import android.view.View
import com.zoho.invoice.util.NumberUtils

internal class TaxRegNumViewUpdater(
    private val fragment: ExpenseFragment
) : (String?) -> Unit {

    override fun invoke(value: String?) {
        val watcher = fragment.taxRegNoTextWatcher
        // Both conditions must hold, so a value with text is still cleared when canShowTaxRegNum
        // returns false.
        if (NumberUtils.hasText(value) && fragment.viewModel.canShowTaxRegNum()) {
            fragment.binding?.etControlValue?.visibility = View.VISIBLE

            fragment.binding?.qetTaxRegNo?.let { editText ->
                if (editText.text.toString() != value) {
                    editText.removeTextChangedListener(watcher)
                    editText.setText(value)
                    editText.setSelection(value?.length ?: 0)
                    editText.addTextChangedListener(watcher)
                }
            }
        } else {
            // The text is cleared before the container is hidden, so no old number is left in the
            // hidden field.
            fragment.binding?.qetTaxRegNo?.let { editText ->
                if (editText.text.toString() != "") {
                    editText.removeTextChangedListener(watcher)
                    editText.setText("")
                    editText.setSelection(0)
                    editText.addTextChangedListener(watcher)
                }
            }
            fragment.binding?.etControlValue?.visibility = View.GONE
        }
    }
}
