package com.zoho.invoice.util

import android.content.SharedPreferences
import com.zoho.erp.manufacturing.R
import com.zoho.finance.common.BaseAppDelegate

object FeedbackHelperActions {

    /** Writes to support by mail, naming the organisation kept in the service preferences. */
    fun openContactSupport(servicePrefs: SharedPreferences) {
        val app = BaseAppDelegate.instance ?: return
        InvoiceUtil.sendFeedbackEmail(
            app,
            servicePrefs.getString("org_id", ""),
            app.getString(R.string.zohofinance_feedback_without_login_subject, app.getString(R.string.app_name)),
        )
    }
}
