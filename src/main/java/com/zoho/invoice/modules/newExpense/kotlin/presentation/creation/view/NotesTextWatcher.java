/*
 * Sends every edit of a notes field to the line-item fragment's view model as a "notes" field
 * update.
 */
package com.zoho.invoice.modules.newExpense.kotlin.presentation.creation.view;

import android.text.Editable;
import android.text.TextWatcher;

public final class NotesTextWatcher implements TextWatcher {
    public final ExpenseLineItemFragment lineItemFragment;

    public NotesTextWatcher(ExpenseLineItemFragment lineItemFragment) {
        this.lineItemFragment = lineItemFragment;
    }

    @Override
    public final void afterTextChanged(Editable s) {
        // Fires after each change, so each keystroke sends one event carrying the full current
        // text. String.valueOf turns a null Editable into "null".
        lineItemFragment.getViewModel().onEvent(new expenseevents.LineItemEvents.FieldUpdateEvent("notes", String.valueOf(s)));
    }

    @Override
    public final void beforeTextChanged(CharSequence text, int start, int count, int after) {}

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {}
}
