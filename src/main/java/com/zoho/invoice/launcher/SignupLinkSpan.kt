/*
 * A clickable text span that copies the characters from start to end of the given text to the
 * clipboard, records an analytics event and confirms with a toast.
 */
package com.zoho.invoice.launcher

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.text.style.ClickableSpan
import android.view.View
import android.widget.Toast
import com.zoho.erp.manufacturing.R
import com.zoho.finance.util.AppticsTrackingHelper

class SignupLinkSpan(
    private val host: SignupBottomSheet,
    private val text: String,
    private val start: Int,
    private val end: Int,
) : ClickableSpan() {

    override fun onClick(widget: View) {
        AppticsTrackingHelper.trackEvent("signup_link_copy", "signup_bottomsheet")
        val context = host.mContext
        // The range includes start and excludes end, and it must satisfy 0 ≤ start ≤ end ≤
        // text.length. For example, "abcdef" with start 2 and end 5 copies "cde".
        val copiedText = text.substring(start, end)
        val clipboardManager =
            context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The clip gets a null label, and only the plain text is placed on the clipboard.
        val clipData = ClipData.newPlainText(null, copiedText)
        clipboardManager.setPrimaryClip(clipData)
        Toast.makeText(context, R.string.text_copied_to_clipboard, Toast.LENGTH_SHORT).show()
    }

}
