/*
 * A clickable text span that opens a fixed accounts URL from the verification activity via
 * FinanceUtil.openUrl.
 */
package com.zoho.invoice.ui

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.zoho.finance.util.FinanceUtil

class AccountsLinkSpan : ClickableSpan {
    val activity: VerifyEmailAddressStepsActivity

    constructor(activity: VerifyEmailAddressStepsActivity) {
        this.activity = activity
    }

    override fun onClick(widget: View) {
        FinanceUtil.openUrl(activity, "https://accounts.vendor.example")
    }

    /**
     * Because super is not called, the span gets neither the link color nor an underline and draws
     * like the surrounding text.
     */
    override fun updateDrawState(ds: TextPaint) {
        ds.setUnderlineText(false)
    }
}
