package com.zoho.invoice.util

import com.zoho.accounts.zohoaccounts.IAMErrorCodes
import com.zoho.finance.util.AppticsTrackingHelper
import com.zoho.util.AccessTokenUtil

/**
 * Reports the result of a silent verification started from the retry of a failed seamless scope
 * enhancement to analytics.
 */
class SilentVerificationCallback : AccessTokenUtil.ScopeEnhancementListener {
    override fun onSuccess() {
        AppticsTrackingHelper.trackEvent("success", "seamless_scope_enhancement")
    }

    override fun onError(iamErrorCodes: IAMErrorCodes) {
        val map = hashMapOf<String, String>()
        map["error_message"] = iamErrorCodes.description
        map["error_trace"] = iamErrorCodes.trace.toString()
        AppticsTrackingHelper.trackEventWithProperties("failure", "seamless_scope_enhancement", map)
    }
}
