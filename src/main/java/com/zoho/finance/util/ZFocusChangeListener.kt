package com.zoho.finance.util

import android.view.View
import com.google.android.material.textfield.TextInputLayout
import com.zoho.finance.model.customfields.CustomField
import com.zoho.finance.views.ZFAutocompleteTextview

/**
 * Focus of a lookup's search box. Leaving it without a chosen value drops the typed text and its
 * error; with no field (a multi-select lookup) the typed text is always dropped.
 */
class ZFocusChangeListener(
    private val customField: CustomField?,
    private val textView: ZFAutocompleteTextview,
    private val inputLayout: TextInputLayout
) : View.OnFocusChangeListener {

    constructor(textView: ZFAutocompleteTextview, inputLayout: TextInputLayout) : this(null, textView, inputLayout)

    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        textView.isInFocus = hasFocus
        if (hasFocus || !customField?.value.isNullOrEmpty()) return
        textView.setText("")
        inputLayout.error = null
        inputLayout.isErrorEnabled = false
    }
}
