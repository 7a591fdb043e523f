/*
 * Receives the result of a scope-enhancement request for the main navigation screen. Success is
 * only tracked. Errors other than scope_already_enhanced are tracked with their description and
 * trace, and unless the error is no_user, the activity's authentication prompt is shown once,
 * guarded by a flag in UserPrefs.
 */
package com.zoho.invoice.util

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.zoho.accounts.zohoaccounts.IAMErrorCodes
import com.zoho.finance.common.BaseAppDelegate
import com.zoho.finance.util.AppticsTrackingHelper
import com.zoho.finance.util.PreferenceUtil
import com.zoho.invoice.modules.mainNavigation.MainNavigationActivity
import com.zoho.util.AccessTokenUtil

class SeamlessScopeListener(private val activity: MainNavigationActivity) : AccessTokenUtil.ScopeEnhancementListener {
    override fun onSuccess() {
        BaseAppDelegate.AppLogger.getInstance()
        AppticsTrackingHelper.trackEvent("success", "seamless_scope_enhancement")
    }

    override fun onError(iamErrorCodes: IAMErrorCodes) {
        BaseAppDelegate.AppLogger.getInstance()
        // The enum name is compared with the constant's text, which is also its name unless
        // toString is overridden.
        if (iamErrorCodes.name != IAMErrorCodes.scope_already_enhanced.toString()) {
            val map = hashMapOf<String, String>()
            map["error_message"] = iamErrorCodes.description
            map["error_trace"] = "${iamErrorCodes.trace}"
            AppticsTrackingHelper.trackEventWithProperties("failure", "seamless_scope_enhancement", map)
            if (iamErrorCodes.name != IAMErrorCodes.no_user.toString()) {
                val is_password_enhancement_prompt_shown_for_version = activity.getSharedPreferences("UserPrefs", Context.MODE_PRIVATE).getBoolean("is_password_enhancement_prompt_shown_for_version_1.0.3", false)
                // The flag defaults to false, so the first qualifying error on a device shows the
                // prompt.
                if (!is_password_enhancement_prompt_shown_for_version) {
                    // The flag is saved before the prompt is shown or posted, so any later error
                    // skips the prompt even if this one has not appeared yet.
                    PreferenceUtil.putValue(activity.getSharedPreferences("UserPrefs", Context.MODE_PRIVATE), "is_password_enhancement_prompt_shown_for_version_1.0.3", true)
                    val showPrompt = { activity.showAuthenticatePrompt() }
                    // The prompt touches the UI, so it has to run on the main thread
                    if (Looper.myLooper() == Looper.getMainLooper()) {
                        showPrompt()
                    } else {
                        // When called off the main thread, the prompt is posted to the main looper
                        // and runs later.
                        Handler(Looper.getMainLooper()).post { showPrompt() }
                    }
                }
            }
        }
    }

}
