package com.zoho.invoice.util

import android.content.Context
import android.text.Annotation
import android.text.SpannableString
import android.text.Spanned
import android.text.SpannedString
import androidx.annotation.StringRes

/**
 * The string textId with span laid over the text of each of its <annotation link="..."> parts
 * whose value is link; the string's other parts stay plain.
 */
fun Context.linkifyAnnotation(span: Any, @StringRes textId: Int, link: String): SpannableString {
    val text = getText(textId)
    val result = SpannableString(text)
    if (text is SpannedString) {
        for (annotation in text.getSpans(0, text.length, Annotation::class.java)) {
            if (annotation.key == "link" && annotation.value == link) {
                result.setSpan(span, text.getSpanStart(annotation), text.getSpanEnd(annotation), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
    }
    return result
}
