/*
 * Keeps the add button hidden while the field's text changes, by calling the owner's
 * setAddButtonVisible(false) before, during and after each edit. clearSelection shows the button
 * again once its own reset is done.
 */
package com.zoho.invoice.handler.common

import android.text.Editable
import android.text.TextWatcher

class AutocompleteTextWatcher(
    private val owner: AutocompleteFieldController
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        owner.setAddButtonVisible(false)
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        owner.setAddButtonVisible(false)
    }

    override fun afterTextChanged(s: Editable) {
        if (s.isEmpty()) {
            owner.setAddButtonVisible(show = false)
        }
    }
}
