/*
 * Toggles an autocomplete field's focus flag and add button as focus changes, and does nothing
 * while the owner has a selection; losing focus also clears the input layout's error.
 */
package com.zoho.invoice.handler.common

import android.view.View
import com.zoho.finance.views.ZFAutocompleteTextview

class AutocompleteFocusChangeListener(
    val owner: AutocompleteFieldController,
    val textView: ZFAutocompleteTextview,
) : View.OnFocusChangeListener {
    override fun onFocusChange(view: View?, hasFocus: Boolean) {

        val hasSelection = owner.hasSelection
        val pickerEnabled = owner.addEnabled

        // A chosen value leaves the text, error and button state alone whether focus is gained or
        // lost.
        if(hasSelection)
            return

        if(hasFocus) {
            textView.isInFocus = true
            owner.setAddButtonVisible(false)
        } else  {
            textView.isInFocus = false
            if(pickerEnabled)
                textView.setText("")

            owner.mInputLayout.setError(null)
            owner.mInputLayout.isErrorEnabled = false

            if(pickerEnabled)
                owner.setAddButtonVisible(true)
        }
    }
}
