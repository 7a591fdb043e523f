/*
 * Applies one fixed Typeface to spanned text when drawing and when measuring, so measured widths
 * use the same font as the drawn glyphs.
 */
package com.zoho.invoice.common

import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.TypefaceSpan

class CustomTypefaceSpan(newType: Typeface) : TypefaceSpan("") {

    @JvmField
    val typeface: Typeface = newType

    override fun updateDrawState(ds: TextPaint) {
        ds.typeface = typeface
    }

    override fun updateMeasureState(paint: TextPaint) {
        paint.typeface = typeface
    }
}
