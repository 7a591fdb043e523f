/*
 * Shows the base privacy settings screen and serves as its own callback. onCreate applies the
 * saved theme and registers this screen as the base class's static callback before the base
 * creation runs, then recolours the toolbar. The base then asks it for the privacy policy link and
 * reports close-account events, which become named tracking events.
 */
package com.zoho.invoice.modules.settings.common

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.activity.enableEdgeToEdge
import androidx.core.content.ContextCompat
import com.zoho.erp.manufacturing.R
import com.zoho.finance.activities.PrivacySettingsActivity
import com.zoho.finance.util.AppticsTrackingHelper
import com.zoho.finance.util.FinanceUtil
import java.util.HashMap

class PrivacySecurityActivity: PrivacySettingsActivity(), PrivacySettingsActivity.PrivacySettingsCallbacks{
    /**
     * The two package strings compared here differ, so the result comes from the callback's
     * default implementation. The other branch builds the policy link from the domain, or uses a
     * fixed link when the domain is empty.
     */
    override fun getPrivacyPolicyUrl(url: String?): String {
        return if ("com.zoho.erp.manufacturing" == "com.zoho.vikra.seller") {
            if (TextUtils.isEmpty(FinanceUtil.getDomain()))
                "https://www.company.example/policy/privacy-policy"
            else
                "https://www." + FinanceUtil.getDomain() + "/policy/privacy-policy"
        } else {
            // The qualified super picks the interface's default rather than the activity
            // superclass.
            super<PrivacySettingsActivity.PrivacySettingsCallbacks>.getPrivacyPolicyUrl(if ("com.zoho.erp.manufacturing" == "com.zoho.commerce") "" else url)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        val sharedPreferences = getSharedPreferences("UserPrefs", Context.MODE_PRIVATE)
        // The theme must be set before super.onCreate inflates views; an unset preference counts
        // as the grey theme.
        setTheme(if (sharedPreferences.getString("app_theme", "grey_theme") == "bankbiz_theme") R.style.Bankbiz_Theme_Without_Action_Bar else R.style.Grey_Theme_Without_Action_Bar)
        // Assigned before super.onCreate so the callback is already in place while the base screen
        // is created.
        PrivacySettingsActivity.privacySettingsCallbacks = this
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        if ("com.zoho.erp.manufacturing" == "com.zoho.erp.manufacturing") {
            binding?.toolbar?.setBackgroundColor(ContextCompat.getColor(this, R.color.erp_manufacturing_gradient_blue))
            binding?.toolbar?.navigationIcon?.mutate()?.setTint(ContextCompat.getColor(this, R.color.zf_core_primary_text))
            binding?.titleTextView?.setTextColor(ContextCompat.getColor(this, R.color.zf_core_primary_text))
            binding?.dividerView?.visibility = View.GONE
        }
    }

    override fun onCloseAccountResult(
        eventId: Int,
        errorResponse: String
    ) {
        // Ids 1 to 4 map to event names; any other id tracks an empty name.
        val eventName = when (eventId) {
            1 -> {"close_account_success"}
            2 -> {"close_account_failed"}
            3 -> {"close_account_dialog_shown"}
            4 -> {"close_account_proceed_tap"}
            else -> {""}
        }

        // A blank or whitespace-only error is tracked without properties; otherwise it is sent as
        // errorCode.
        if (errorResponse.isBlank()) {
            AppticsTrackingHelper.trackEvent(eventName, "close_account")
        } else {
            val properties = HashMap<String, String>()
            properties["errorCode"] = errorResponse
            AppticsTrackingHelper.trackEventWithProperties(eventName, "close_account", properties)
        }
    }
}
