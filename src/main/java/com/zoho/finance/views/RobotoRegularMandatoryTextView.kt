/*
 * Required-field label in the regular typeface that appends an asterisk, colored red_label, to any
 * text set on it.
 */
package com.zoho.finance.views

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import com.zoho.erp.manufacturing.R

class RobotoRegularMandatoryTextView(context: Context, attrs: AttributeSet) :
    RobotoRegularTextView(context, attrs) {

    override fun setText(text: CharSequence?, type: BufferType?) {
        // If the text already contains an asterisk it is used unchanged; otherwise " *" is
        // appended, turning null into " *".
        val textToSet = if (text?.contains("*") == true) text else "${text ?: ""} *"
        val spannableText = SpannableString(textToSet)
        // The span covers only the appended part, so "Rate" becomes "Rate *" with indices 4 to 6
        // red; pre-starred text gets a zero-length span.
        spannableText.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(context, R.color.red_label)),
            text?.length?:0,
            textToSet.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        super.setText(spannableText, type)
    }

}
