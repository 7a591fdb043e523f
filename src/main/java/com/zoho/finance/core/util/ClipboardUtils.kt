package com.zoho.finance.core.util

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context

/** Puts a text on the clipboard (the text is also the clip's label). */
object ClipboardUtils {
    fun copyText(context: Context, text: String) {
        val clipboardManager = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboardManager.setPrimaryClip(ClipData.newPlainText(text, text))
    }
}
