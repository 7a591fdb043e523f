/*
 * Opens email composers. sendFeedbackEmail builds a diagnostic body and shows a chooser for any
 * app that handles ACTION_SEND. sendEmailIntent limits the choice to mailto handlers and reports
 * whether an app was launched. sendSupportEmail passes its arguments to InvoiceUtil.
 */
@file:JvmName("EmailUtilsKt")

package com.zoho.invoice.util

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import com.zoho.erp.manufacturing.R
import com.zoho.finance.util.DialogFactory
import useragent.UserAgent

/**
 * The body starts with three blank lines and a header. Then come label and value lines separated
 * by four spaces: details, app version, email, org id and user agent, followed by a ruler line. If
 * any step throws, for example getPackageInfo, the catch keeps whatever was built so far and the
 * email is still offered.
 */
fun Context.sendFeedbackEmail(phoneNumber: String?, details: String?) {
    val emailAddresses = arrayOf("support@mail.example")
    val emailIntent = Intent(Intent.ACTION_SEND)
    emailIntent.putExtra(Intent.EXTRA_EMAIL, emailAddresses)
    val emailinfo = StringBuilder()
    try {
        emailinfo.append("\n\n\n").append(getString(com.zoho.erp.manufacturing.R.string.zohofinance_feedback_details)).append("\n")
        emailinfo.append(getString(com.zoho.erp.manufacturing.R.string.zohofinance_details)).append("    ")
        // Without details only the label is written, so the line stays in the body with an empty
        // value.
        if (NumberUtils.hasText(details)) {
            emailinfo.append(details)
        }
        emailinfo.append("\n")
        emailinfo.append(getString(com.zoho.erp.manufacturing.R.string.zohofinance_common_android_app_info)).append("    ")
        emailinfo.append(packageManager.getPackageInfo(packageName, 0).versionName)
        emailinfo.append("\n")
        emailinfo.append(getString(com.zoho.erp.manufacturing.R.string.zohofinance_common_android_email)).append("    ")
        val emailId: String? = ""
        if (!TextUtils.isEmpty(emailId)) {
            emailinfo.append(emailId)
        } else {
            emailinfo.append("Not Found")
        }
        emailinfo.append("\n")
        emailinfo.append(getString(com.zoho.erp.manufacturing.R.string.zohofinance_common_android_orgid)).append("    ")
        val organizationId: String? = ""
        if (!TextUtils.isEmpty(organizationId)) {
            emailinfo.append(organizationId)
        } else {
            emailinfo.append("Not Found")
        }
        emailinfo.append("\n")
        emailinfo.append("User Agent").append("  ").append(UserAgent.userAgent)
        emailinfo.append("\n")
        emailinfo.append("======================")
    } catch (e: Exception) {
        e.message
    }
    // The phoneNumber argument is used as the subject line.
    emailIntent.putExtra(Intent.EXTRA_SUBJECT, phoneNumber)
    emailIntent.setType("plain/text")
    emailIntent.putExtra(Intent.EXTRA_TEXT, emailinfo.toString())
    startActivity(Intent.createChooser(emailIntent, getString(com.zoho.erp.manufacturing.R.string.zohoinvoice_android_common_feedback_emailvia)))
}
/**
 * The mailto: data limits handlers to email apps, and empty subject or body extras are left out.
 * Returns true once an activity starts. When no email app exists, shows a dialog naming the
 * receiver and returns false; any other exception is passed to the caller.
 */
fun Context.sendEmailIntent(receiver: String, subject: String, body: String) : Boolean {
    val intent = Intent(Intent.ACTION_SENDTO).apply {
        data = Uri.parse("mailto:")
        putExtra(Intent.EXTRA_EMAIL, arrayOf(receiver))
        if (subject.isNotEmpty())
            putExtra(Intent.EXTRA_SUBJECT, subject)
        if (body.isNotEmpty())
            putExtra(Intent.EXTRA_TEXT, body)
    }
    try {
        startActivity(intent)
        return true
    } catch (e: ActivityNotFoundException) {
        DialogFactory.createMessageDialog(this, getString(com.zoho.erp.manufacturing.R.string.mail_client_not_found_error, receiver)).show()
    }
    return false
}

/** Writes to the app's support address with the given subject and body (and the app and device details). */
fun sendSupportEmail(context: Context, subject: String, body: String) =
    InvoiceUtil.sendFeedbackEmail(context, null, subject, body)
