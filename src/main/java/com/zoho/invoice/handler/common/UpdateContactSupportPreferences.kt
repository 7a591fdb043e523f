/*
 * Parses a JSON string holding a can_show_contact_support_details object and stores its two
 * integer flags in the ServicePrefs shared preferences. Both values are read before either is
 * written, so a missing key or bad JSON writes nothing; the exception is caught and reported as an
 * Apptics non-fatal when the app delegate exists and has Apptics enabled.
 */
package com.zoho.invoice.handler.common

import android.content.Context
import com.zoho.apptics.crash.AppticsNonFatals
import com.zoho.finance.common.BaseAppDelegate
import com.zoho.finance.util.PreferenceUtil
import org.json.JSONObject

internal fun updateContactSupportPreferences(canShowContactSupportDetails: String?, context: Context) {
    try {
        // A null argument turns into the text "null" through toString, which is not a JSON object
        // and so ends in the catch.
        val jsonObject = JSONObject(canShowContactSupportDetails.toString()).getJSONObject("can_show_contact_support_details")
        val canShowSupportHelpResources = jsonObject.getInt("can_show_support_help_resources")
        val canShowContactAndPromotionBanner = jsonObject.getInt("can_show_contact_and_promotion_banner")

        with(context.getSharedPreferences("ServicePrefs", Context.MODE_PRIVATE)) {
            PreferenceUtil.putValue(this, "can_show_contact_SUPPORT_HELP_RESOURCES", canShowSupportHelpResources)
            PreferenceUtil.putValue(this, "can_show_contact_and_promotion_banner", canShowContactAndPromotionBanner)
        }
    } catch (e: Exception) {
        val instance = BaseAppDelegate.instance
        if (instance != null && instance.isAppticsEnabled) {
            AppticsNonFatals.a(e, null)
        }
    }
}
