/*
 * Text watcher that sends every finished edit of the HSN or SAC field to the fragment's view model
 * as a field update event.
 */
package com.zoho.invoice.modules.newExpense.kotlin.presentation.creation.view

import android.text.Editable
import android.text.TextWatcher
import expenseevents.LineItemEvents.FieldUpdateEvent

class HsnOrSacTextWatcher(private val fragment: ExpenseLineItemFragment) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        // A null editable is sent as an empty string, so the event value is never null.
        fragment.viewModel.onEvent(FieldUpdateEvent("hsn_or_sac", s?.toString().orEmpty()))
    }
}
