/*
 * Reads three remote-config flags from a JSON string and saves them as booleans in ServicePrefs.
 * Each flag defaults to the string "false" through optString, so an absent key stores false rather
 * than throwing; only text that is not a JSON object reaches the catch, which reports a non-fatal
 * when Apptics is enabled.
 */
package com.zoho.invoice.handler.common

import android.content.Context
import com.zoho.apptics.crash.AppticsNonFatals
import com.zoho.finance.common.BaseAppDelegate
import com.zoho.finance.util.PreferenceUtil
import org.json.JSONObject

internal fun updateInvoiceMigrationBannerPreferences(jsonString: String, context: Context) {
    try {
        val jsonObject = JSONObject(jsonString)
        with(context.getSharedPreferences("ServicePrefs", Context.MODE_PRIVATE)) {
            PreferenceUtil.putValue(this, "remote_config_org_paid_in_billing_enabled",
                jsonObject.optString("org_paid_in_billing", "false").toBoolean())
            PreferenceUtil.putValue(this, "remote_config_billing_migration_enabled",
                jsonObject.optString("billing_migration", "false").toBoolean())
            PreferenceUtil.putValue(this, "remote_config_invoice_to_books_upgrade_enabled",
                jsonObject.optString("invoice_to_books_upgrade", "false").toBoolean())
        }
    } catch (e: Exception) {
        val instance = BaseAppDelegate.instance
        if (instance != null && instance.isAppticsEnabled) {
            AppticsNonFatals.a(e, null)
        }
    }
}
