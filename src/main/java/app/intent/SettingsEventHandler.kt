/*
 * Maps settings event names to actions: starting settings screens, sending a feedback email,
 * setting up a passcode, opening the rating screen, or refreshing the session on logout. launch
 * matches eventName exactly, so an unknown name does nothing. launchWithExtras skips the table and
 * forwards the module name and bundle straight to ModuleLauncher.
 */
package app.intent

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import com.zoho.applock.PasscodeSettingsActivity
import com.zoho.erp.manufacturing.R
import com.zoho.finance.common.BaseAppDelegate
import com.zoho.finance.util.AppticsTrackingHelper
import com.zoho.invoice.modules.settings.common.PrivacySecurityActivity
import com.zoho.invoice.settings.ZIRatingActivity
import com.zoho.invoice.ui.InfoActivity
import com.zoho.invoice.util.InvoiceUtil
import modules.settings.SwitchOrgActivity
import navigation.ModuleLauncher
import passcode.PasscodePrefs

class SettingsEventHandler : ActivityLauncher {
    override fun launch(context: Context, eventName: String) {
        when (eventName) {
            "renbelio_settings_privacy_security" -> {
                val intent = Intent(context, PrivacySecurityActivity::class.java)
                context.startActivity(intent)
            }

            "renbelio_settings_switch_organization" -> {
                val intent = Intent(context, SwitchOrgActivity::class.java)
                context.startActivity(intent)
            }

            "renbelio_settings_about" -> {
                val intent = Intent(context, InfoActivity::class.java).apply {
                    putExtra("isInfo", true)
                    putExtra("isLogIn", true) }
                context.startActivity(intent)
            }

            "renbelio_settings_feedback" -> {
                // The feedback email is labelled with the settings screen string, and the
                // contact_support event is tracked after the email call.
                InvoiceUtil.sendFeedbackEmail(
                    context,
                    context.getString(R.string.settings_screen)
                )
                AppticsTrackingHelper.trackEvent("contact_support", "settings")
            }

            "renbelio_settings_setup_pin" -> {
                // Tracked before the checks below, so the event is recorded even when the branch
                // then returns early.
                AppticsTrackingHelper.trackEvent("enable_passcode", "settings")
                // Only an Activity context with an existing delegate gets past here; otherwise
                // nothing is started.
                val activity = context as? Activity ?: return
                val delegate = BaseAppDelegate.instance ?: return
                // App lock is initialised before PasscodeSettingsActivity is started.
                delegate.initAppLock()
                val intent = Intent(activity, PasscodeSettingsActivity::class.java)
                intent.putExtra("INTENT_STARTED_FROM", 108)
                activity.startActivity(intent)
            }

            "renbelio_settings_rate_us" -> {
                // A non-Activity context returns silently.
                val activity = context as? Activity ?: return
                // The stored rating score in UserPrefs is reset to 0 before the rating screen
                // opens; apply writes it asynchronously.
                val sharedPref = activity.applicationContext.getSharedPreferences("UserPrefs", Context.MODE_PRIVATE)
                sharedPref.edit().apply {
                    putInt("current_rating_score", 0)
                    apply()
                }
                val i = Intent(activity, ZIRatingActivity::class.java)
                i.putExtra("is_from_settings_screen", true)
                activity.startActivity(i)
            }

            "renbelio_settings_logout" -> {
                val properties = hashMapOf<String, String>()
                // The delegate may be null, in which case app lock is not initialised and the
                // property below is No.
                val delegate = BaseAppDelegate.instance
                delegate?.initAppLock()
                // Yes only when a delegate exists and PASSCODE_STATUS equals 1; an unset status
                // reads as -1 and gives No.
                properties["is_app_lock_enabled"] =
                    if (delegate != null && PasscodePrefs.getInt("PASSCODE_STATUS", -1) == 1) "Yes" else "No"
                AppticsTrackingHelper.trackEventWithProperties("logout", "settings", properties)
                // The logout event is tracked whether or not a network is present; the session is
                // refreshed only when connected, otherwise a short network-error toast is shown.
                if (InvoiceUtil.isNetworkConnected(context.applicationContext)) {
                    InvoiceUtil.refreshSession(context = context, fromResume = false)
                } else {
                    Toast.makeText(context, R.string.zohoinvoice_android_common_networkErrorTitle, Toast.LENGTH_SHORT).show()
                }

            }
        }
    }

    override fun launchWithExtras(context: Context, moduleName: String, bundle: Bundle) {
        // ModuleLauncher takes the bundle first, then the module name and context.
        ModuleLauncher.launch(bundle, moduleName, context)
    }
}
