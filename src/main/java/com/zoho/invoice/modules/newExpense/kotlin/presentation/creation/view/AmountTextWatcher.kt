/*
 * Keeps the line item's amount field normalized and reports each edit to the view model.
 * onTextChanged hides a visible amount error as soon as the field holds text. afterTextChanged
 * runs the text through AmountInputFormatter.normalize, writes any rewritten text back into the
 * field with the cursor at the end, and then sends a FieldUpdateEvent for "amount".
 */
package com.zoho.invoice.modules.newExpense.kotlin.presentation.creation.view

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import app.databinding.ExpenseLineItemBinding
import textinput.AmountInputFormatter
import expenseevents.LineItemEvents.FieldUpdateEvent

class AmountTextWatcher(private val binding: ExpenseLineItemBinding, private val fragment: ExpenseLineItemFragment) : TextWatcher {
    override fun beforeTextChanged(p0: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(p0: CharSequence?, start: Int, before: Int, count: Int) {
        // Clearing the field to empty leaves a visible error showing; only non-empty text hides
        // it.
        if (binding.amountErrorText.visibility == View.VISIBLE && p0 != null && p0.length != 0) {
            binding.amountErrorText.visibility = View.GONE
        }
    }

    override fun afterTextChanged(p0: Editable?) {
        if (p0 != null) {
            val cleanedString = AmountInputFormatter.normalize(p0.toString())
            // A rewrite sends the cleaned text to the view model; unchanged text is sent as typed.
            if (cleanedString != p0.toString()) {
                // Replace the text without re-triggering this watcher.
                val editText = binding.amountInput
                // The cursor goes to the end of the cleaned text, so a cursor that sat mid-text
                // before the rewrite moves to the end.
                val cursorPosition = cleanedString.length
                editText.removeTextChangedListener(this)
                editText.setText(cleanedString)
                editText.setSelection(cursorPosition)
                // Re-attaching only after setSelection keeps the selection change out of this
                // watcher too, while later user edits are seen again.
                editText.addTextChangedListener(this)
                fragment.viewModel.onEvent(FieldUpdateEvent(field = "amount", value = cleanedString))
            } else {
                fragment.viewModel.onEvent(FieldUpdateEvent(field = "amount", value = p0.toString()))
            }
        }
    }
}
