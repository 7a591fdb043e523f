/*
 * Finds the entry for the device's country in a JSON list of WhatsApp number details and saves
 * whether WhatsApp is supported there; if it is, the number prefix, maximum length and menu icon
 * preference are saved too. It then always logs an on_fetch_whatsapp_details event with the fetch
 * result, whether the input had text, and the support flag under the last country code examined. A
 * parse error is reported as a non-fatal when Apptics is enabled and does not stop the event.
 */
package com.zoho.invoice.handler.common

import app.constants.Constants as AnalyticsConstants
import android.content.Context
import com.zoho.apptics.crash.AppticsNonFatals
import com.zoho.finance.common.BaseAppDelegate
import com.zoho.finance.util.AppticsTrackingHelper
import com.zoho.finance.util.PreferenceUtil
import com.zoho.invoice.util.AppUtil
import com.zoho.invoice.util.NumberUtils
import org.json.JSONObject

internal fun updateWhatsAppPreferences(whatsAppNumberDetails: String, context: Context, isFetchSuccess: Boolean) {
    // Both values feed the event and stay blank and false when the input is empty or unparsable;
    // with no matching entry the flag stays false while the code holds the last entry read.
    var countryCodeValue = ""
    var is_whatsapp_supported_for_country = false
    if (NumberUtils.hasText(whatsAppNumberDetails)) {
        try {
            val countryCode = AppUtil.getCountryCode(context)
            val jsonArray = JSONObject(whatsAppNumberDetails).getJSONArray("whatsapp_number_details")
            val length = jsonArray.length()
            // The loop breaks at the first entry whose code matches the device's, so if none
            // matches, no preference is written.
            for (i in 0 until length) {
                val item = jsonArray.getJSONObject(i)
                countryCodeValue = item.getString("country_code")
                if (countryCodeValue == countryCode) {
                    val sharedPreferences = AppUtil.getPreferences(context)
                    is_whatsapp_supported_for_country =
                        item.optBoolean("is_supported", false)
                    PreferenceUtil.putValue(
                        sharedPreferences,
                        "is_whatsapp_supported_for_country",
                        is_whatsapp_supported_for_country
                    )
                    if (is_whatsapp_supported_for_country) {
                        // A prefix that is already fixed is kept; only the length and icon
                        // preference are refreshed.
                        if (!AppUtil.isNumberPrefixFixed(context)) {
                            PreferenceUtil.putValue(
                                sharedPreferences,
                                "whatsapp_number_prefix",
                                item.optString("mobile_number_prefix", "")
                            )
                        }
                        PreferenceUtil.putValue(
                            sharedPreferences,
                            "whatsapp_number_max_length",
                            item.optInt("mobile_number_max_length_with_prefix", 0)
                        )
                        // An entry without menu_icon_preference stores 3, and one without a
                        // maximum length stores 0.
                        PreferenceUtil.putValue(
                            sharedPreferences,
                            "whatsapp_menu_icon_preference",
                            item.optInt("menu_icon_preference", 3)
                        )
                    }
                    break
                }
            }
        } catch (e: Exception) {
            val instance = BaseAppDelegate.instance
            if (instance != null && instance.isAppticsEnabled) {
                AppticsNonFatals.a(e, null)
            }
        }
    }

    val hashMap = HashMap<String, String>()
    hashMap["is_whatsapp_details_fetched"] = isFetchSuccess.toString()
    // Records whether the details string has text.
    hashMap["is_empty"] = NumberUtils.hasText(whatsAppNumberDetails).toString()
    // The key joins the country code constant with the last examined code, for example the
    // constant followed by " : " and "IN" when the loop stopped at that entry.
    hashMap[AnalyticsConstants.countryCodeKey + " : " + countryCodeValue] = is_whatsapp_supported_for_country.toString()
    AppticsTrackingHelper.trackEventWithProperties("on_fetch_whatsapp_details", "remote_config", hashMap)
}
