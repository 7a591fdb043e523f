/*
 * Logs the result of the password scope enhancement and sends it to Apptics as a success or
 * failure event.
 */
package com.zoho.invoice.util

import com.zoho.accounts.zohoaccounts.IAMErrorCodes
import com.zoho.finance.common.BaseAppDelegate
import com.zoho.finance.util.AppticsTrackingHelper
import com.zoho.util.AccessTokenUtil
import java.util.HashMap

/** Tracks the outcome of the password scope enhancement. */
class PasswordEnhancementCallback: AccessTokenUtil.PasswordEnhancementListener {
    override fun onPasswordEnhancementSuccess() {
        BaseAppDelegate.AppLogger.log()
        AppticsTrackingHelper.trackEvent("success","password_scope_enhancement")
    }

    override fun onPasswordEnhancementFailure(iamErrorCodes: IAMErrorCodes) {
        BaseAppDelegate.AppLogger.log()
        val properties = HashMap<String, String?>()
        // The failure event carries the error description and its trace as text.
        properties["error_message"] = iamErrorCodes.description
        properties["error_trace"] = iamErrorCodes.trace.toString()
        AppticsTrackingHelper.trackEventWithProperties("failure","password_scope_enhancement",properties)

    }
}
