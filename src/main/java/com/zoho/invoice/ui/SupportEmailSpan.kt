/*
 * A clickable span that drafts an account verification support email. The body is built from the
 * app's version name, the device SDK level and the given email address, and is sent with
 * sendFeedbackEmail.
 */
package com.zoho.invoice.ui

import android.content.pm.PackageManager
import android.os.Build
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.zoho.erp.manufacturing.R
import com.zoho.invoice.util.sendFeedbackEmail

class SupportEmailSpan : ClickableSpan {
    val activity: VerifyEmailAddressStepsActivity
    val email: String

    constructor(activity: VerifyEmailAddressStepsActivity, email: String) {
        this.activity = activity
        this.email = email
    }

    override fun onClick(widget: View) {
        val activity = activity
        // The placeholder stays in the body if the package lookup fails.
        var versionName: String? = "Version Name"
        try {
            versionName = activity.packageManager.getPackageInfo(activity.packageName, 0).versionName
        } catch (e: PackageManager.NameNotFoundException) {
        }
        // The arguments fill the contact subject format in order: app name, version, verification
        // topic, email and SDK level as text.
        val body = activity.getString(R.string.zohofinance_android_contact_subject,
            "Example Finance App", versionName,
            activity.getString(R.string.zohofinance_android_contact_account_verification),
            email, Build.VERSION.SDK_INT.toString() + ""
        )
        sendFeedbackEmail(activity, body, activity.getString(R.string.zohofinance_account_verification))
    }

    /**
     * Skipping super leaves out both the link color and the underline.
     */
    override fun updateDrawState(ds: TextPaint) {
        ds.setUnderlineText(false)
    }
}
