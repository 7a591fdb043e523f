/*
 * Autocomplete text field whose typeface is always the medium one supplied by FinanceUtil.
 */
package com.zoho.finance.views

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatAutoCompleteTextView
import com.zoho.finance.util.FinanceUtil

class RobotoMediumAutocompleteTextView(context: Context, attrs: AttributeSet) :
    AppCompatAutoCompleteTextView(context, attrs) {
    /**
     * The typeface passed in is ignored, so every call through this overload sets the medium
     * typeface instead.
     */
    override fun setTypeface(tf: Typeface?) {
        super.setTypeface(FinanceUtil.getMediumTypeface(context))
    }
}
