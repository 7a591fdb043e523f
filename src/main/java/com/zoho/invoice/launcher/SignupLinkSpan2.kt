/*
 * Makes a span of signup text open its URL in a viewing app, started from the host sheet, after
 * logging a signup_link event.
 */
package com.zoho.invoice.launcher

import android.content.Intent
import android.net.Uri
import android.text.style.ClickableSpan
import android.view.View

import com.zoho.finance.util.AppticsTrackingHelper

class SignupLinkSpan2(private val url: String, val host: SignupBottomSheet) : ClickableSpan() {
    override fun onClick(widget: View) {
        AppticsTrackingHelper.trackEvent("signup_link", "signup_bottomsheet")
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        host.startActivity(intent)
    }

}
