package com.zoho.invoice.handler.common

import android.content.Context
import android.content.SharedPreferences
import com.zoho.apptics.crash.AppticsNonFatals
import com.zoho.finance.common.BaseAppDelegate
import com.zoho.finance.util.putInt
import com.zoho.finance.util.runInBackground
import com.zoho.finance.util.AppticsTrackingHelper.trackEvent
import com.zoho.invoice.modules.mainNavigation.MainNavigationActivity
import com.zoho.invoice.util.AppUtil
import com.zoho.invoice.util.NumberUtils
import org.json.JSONArray
import org.json.JSONObject
import java.util.HashMap

class RemoteConfigListener(@JvmField val context: MainNavigationActivity) {
    fun onFetchFailure() {

        // A failed fetch resets the in-app update interval to 1 and persists it, so later reads of
        // the preference see the reset value.
        val defaultInAppUpdateDateCount = 1
        AppConfig.inAppUpdateDateCount = defaultInAppUpdateDateCount

        val dateCount = AppConfig.inAppUpdateDateCount
        val sharedPreferences = AppUtil.getServicePreferences(context)
        sharedPreferences.putInt("in_app_update_date_count", dateCount)

        // Fallback WhatsApp details. The max length includes the prefix: "+91" plus 10 digits is
        // 13, and "+1" plus 10 digits is 12.
        val indiaObject = JSONObject().apply {
            put("country_code", "IN")
            put("is_supported", "true")
            put("mobile_number_max_length_with_prefix", "13")
            put("mobile_number_prefix", "+91")
            put("menu_icon_preference", "1")
        }

        val usObject = JSONObject().apply {
            put("country_code", "US")
            put("is_supported", "true")
            put("mobile_number_max_length_with_prefix", "12")
            put("mobile_number_prefix", "+1")
            put("menu_icon_preference", "3")
        }

        val canadaObject = JSONObject().apply {
            put("country_code", "CA")
            put("is_supported", "true")
            put("mobile_number_max_length_with_prefix", "12")
            put("mobile_number_prefix", "+1")
            put("menu_icon_preference", "3")
        }
        val whatsAppDetails = JSONArray().apply {
            put(indiaObject)
            put(usObject)
            put(canadaObject)
        }

        val finalObject = JSONObject().apply {
            put("whatsapp_number_details", whatsAppDetails)
        }
        val whatsAppJson = finalObject.toString()
        // Passed as not-from-remote, so these defaults are written only when no stored value
        // exists.
        updateWhatsAppPreferences(whatsAppJson, context, false)
        if("com.zoho.erp.manufacturing" == "com.zoho.books" && AppUtil.getCountryCode(context) == "IN") {
            val contactSupportJson = JSONObject()
            val detailsObject = JSONObject().apply {
                put("can_show_support_help_resources", "1")
                put("can_show_contact_and_promotion_banner", "1")
            }
            contactSupportJson.put("can_show_contact_support_details", detailsObject)
            val finalJSON = contactSupportJson.toString()
            updateContactSupportPreferences(finalJSON, context)
        }
        trackEvent("on_fetch_failure", "remote_config")
    }

    fun onFetchSuccess(linkedHashMap: HashMap<String, String>) {
        // An empty map applies nothing, but the success event is still tracked.
        if (linkedHashMap.isNotEmpty()) {
            val growPlanMigrationDate = linkedHashMap["grow_plan_migration_date"]
            val freeEligibleUserPlanCodeAndMandatoryBanner = linkedHashMap["free_eligible_user_plan_code_and_mandatory_banner_boolean"]
            val androidVersionToDeprecate = linkedHashMap["android_version_to_deprecate"]
            val isRatingDialogEnabled = linkedHashMap["is_rating_dialog_enabled"]
            val whatsAppNumberDetails = linkedHashMap["whatsapp_number_details"]
            val contactSupportDetails = linkedHashMap["can_show_contact_support_details"]
            val invoiceMigrationBannerDetails = linkedHashMap["invoice_migration_banner"]
            val isRootedDeviceWarning = linkedHashMap["can_show_rooted_device_warning"]
            // A missing or blank value keeps the current AppConfig value.
            if (NumberUtils.hasText(growPlanMigrationDate)) {
                AppConfig.growPlanMigrationDate = growPlanMigrationDate.toString()
            }
            if (NumberUtils.hasText(freeEligibleUserPlanCodeAndMandatoryBanner)) {
                AppConfig.freeEligiblePlanConfig =
                    JSONObject(freeEligibleUserPlanCodeAndMandatoryBanner.toString())
            }
            // Called even when the key is absent, because a null or blank value is ignored inside.
            updateWhatsAppPreferences(whatsAppNumberDetails, context, true)
            if(NumberUtils.hasText(contactSupportDetails) && "com.zoho.erp.manufacturing" == "com.zoho.books") {
                updateContactSupportPreferences(contactSupportDetails, context)
            }

            if (androidVersionToDeprecate != null) {
                if (NumberUtils.isNumber(androidVersionToDeprecate, false)) {
                    AppConfig.androidVersionToDeprecate = androidVersionToDeprecate.toInt()
                }
            }

            if (isRatingDialogEnabled != null) {
                // Kotlin's toBoolean is true only for "true" in any letter case. For example,
                // "yes" or "1" gives false.
                AppConfig.isRatingEnabled = isRatingDialogEnabled.toBoolean()
            }

            if (isRootedDeviceWarning != null) {
                AppConfig.isRootedDevice = isRootedDeviceWarning.toBoolean()
            }
            val inAppUpdateDateCount = linkedHashMap["in_app_update_date_count"]
            // A non-numeric value leaves both AppConfig and the stored preference unchanged.
            if (inAppUpdateDateCount != null && NumberUtils.isNumber(inAppUpdateDateCount, false)) {
                AppConfig.inAppUpdateDateCount = inAppUpdateDateCount.toInt()

                val dateCount = AppConfig.inAppUpdateDateCount
                val servicePreferences: SharedPreferences = context.getSharedPreferences("ServicePrefs", Context.MODE_PRIVATE)
                servicePreferences.putInt("in_app_update_date_count", dateCount)
            }
            if (NumberUtils.hasText(invoiceMigrationBannerDetails) && "com.zoho.erp.manufacturing" == "com.zoho.invoice") {
                val bannerDetails = invoiceMigrationBannerDetails.toString()
                updateInvoiceMigrationBannerPreferences(bannerDetails, context)
            }

            (linkedHashMap["banking_configs"]?.takeIf { it.isNotBlank() })?.let {
                val bankingConfigsJSON = try {
                    JSONObject(it)
                } catch (e: Exception) {
                    BaseAppDelegate.getInstance()?.let {
                        if(it.isAppticsEnabled) {
                            AppticsNonFatals.recordNonFatal(e, null)
                        }
                    }
                    return@let
                }
                val canAddAutomaticAccounts = bankingConfigsJSON.optBoolean("canAddAutomaticAccount", false)
                // Each provider flag is gated by canAddAutomaticAccount. For example,
                // {"canAddAutomaticAccount":false,"canAddPlaidAccount":true} stores
                // canAddPlaidAccount as false. A missing key counts as false.
                val canAddTokenIOAccount = canAddAutomaticAccounts && bankingConfigsJSON.optBoolean("canAddTokenIOAccount", false)
                val canAddYodleeAccount = canAddAutomaticAccounts && bankingConfigsJSON.optBoolean("canAddYodleeAccount", false)
                val canAddPlaidAccount = canAddAutomaticAccounts && bankingConfigsJSON.optBoolean("canAddPlaidAccount", false)
                AppConfig.bankingConfigs.apply {
                    put("canAddTokenIOAccount", canAddTokenIOAccount)
                    put("canAddYodleeAccount", canAddYodleeAccount)
                    put("canAddPlaidAccount", canAddPlaidAccount)
                }
            }
            (linkedHashMap["whatsapp_channel"]?.takeIf { it.isNotBlank() })?.let {
                try {
                    val whatsAppChannelConfigsJSON = JSONObject(it)
                    val canShowWhatsAppChannelPopup = whatsAppChannelConfigsJSON.optBoolean("can_show_whatsapp_channel_popup", false)
                    AppConfig.canShowWhatsAppChannelPopup = canShowWhatsAppChannelPopup
                    whatsAppChannelConfigsJSON.optString("whatsapp_channel_url", "")
                } catch (e: Exception) {
                    // The exception is recorded only when the delegate exists and Apptics is
                    // enabled. Otherwise it is dropped, and later keys are still processed.
                    BaseAppDelegate.getInstance()?.let {
                        if(it.isAppticsEnabled) {
                            AppticsNonFatals.recordNonFatal(e, null)
                        }
                    }
                }
            }
            (linkedHashMap["reports_webview_config"]?.takeIf { it.isNotBlank() })?.let {
                try {
                    // Only parsed here; a malformed config is reported as a non-fatal
                    JSONObject(it)
                } catch (e: Exception) {
                    BaseAppDelegate.getInstance()?.let {
                        if(it.isAppticsEnabled) {
                            AppticsNonFatals.recordNonFatal(e, null)
                        }
                    }
                }
            }
        }
        trackEvent("on_fetch_success", "remote_config")
    }

    private fun updateWhatsAppPreferences(whatsAppNumberDetails: String?, context: Context, isFromRemoteConfig: Boolean) {
        // The write runs off the calling thread, so a read made right after this call may still
        // see the old value.
        runInBackground {
            // Null or blank details never overwrite a stored value.
            if (whatsAppNumberDetails.isNullOrBlank()) return@runInBackground
            val preferences = context.getSharedPreferences("ServicePrefs", Context.MODE_PRIVATE)
            // Default details must not replace the ones already received from the remote config
            if (!isFromRemoteConfig && preferences.contains("whatsapp_number_details")) return@runInBackground
            preferences.edit().putString("whatsapp_number_details", whatsAppNumberDetails).apply()
        }
    }

    private fun updateContactSupportPreferences(contactSupportDetails: String?, context: Context) {
        runInBackground {
            // A null value passed to putString removes the key.
            context.getSharedPreferences("ServicePrefs", Context.MODE_PRIVATE).edit()
                .putString("can_show_contact_support_details", contactSupportDetails)
                .apply()
        }
    }

    private fun updateInvoiceMigrationBannerPreferences(bannerDetails: String, context: Context) {
        runInBackground {
            context.getSharedPreferences("ServicePrefs", Context.MODE_PRIVATE).edit()
                .putString("invoice_migration_banner", bannerDetails)
                .apply()
        }
    }
}
