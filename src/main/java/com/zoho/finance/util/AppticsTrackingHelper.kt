/*
 * Connects per-user consent flags in the "UserPrefs" preferences to the Apptics tracking state,
 * and forwards analytics events to Apptics. Each consent key ends with the user id read from
 * "ServicePrefs", so every user has separate flags, and an empty id gives NO_TRACKING.
 * getTrackingState works out the state from three flags and the data center, and both
 * setSendAnonymousPermission and migrateAppticsDataCenter pass that state to AppticsSettings.a.
 * The track methods send only when BaseAppDelegate reports Apptics as enabled, and they catch any
 * exception and call AppLogger.log instead of rethrowing.
 */
package com.zoho.finance.util

import android.content.Context
import android.text.TextUtils
import com.zoho.apptics.analytics.AppticsEvents
import com.zoho.apptics.common.Apptics
import com.zoho.apptics.common.AppticsSettings
import com.zoho.apptics.common.AppticsTrackingState
import com.zoho.finance.common.BaseAppDelegate
import org.json.JSONObject

object AppticsTrackingHelper {

    @JvmStatic
    fun setSendAnonymousPermission(context: Context, enable: Boolean) {
        // The zuid suffix limits the flag to the current user. apply() writes to disk later but
        // updates the in-memory preferences at once, so the getTrackingState call below already
        // reads the new value.
        with(context.getSharedPreferences("UserPrefs", Context.MODE_PRIVATE).edit()) {
            putBoolean(
                "user_send_anonymous_permission" + getZuid(context),
                enable
            )
            apply()
        }
        AppticsSettings.a(getTrackingState(context))
    }

    /**
     * The checks run from the most to the least permissive state, and the first match is returned.
     * Unset flags default to true, so a user who never changed a setting gets
     * USAGE_AND_CRASH_TRACKING_WITHOUT_PII. Example: share true, crash false, anonymous false,
     * another data center fails the three WITHOUT_PII checks and both crash checks, and returns
     * ONLY_USAGE_TRACKING_WITH_PII. When share and crash are both false, the result is NO_TRACKING
     * whatever the other inputs are.
     */
    @JvmStatic
    fun getTrackingState(context: Context): AppticsTrackingState {
        val sharedPreferences = context.getSharedPreferences("UserPrefs", Context.MODE_PRIVATE)
        val zuid = getZuid(context)

        if (!TextUtils.isEmpty(zuid)) {
            val sharePermission =
                sharedPreferences.getBoolean("user_diagnostic_details_permission" + zuid, true)
            val crashReportPermission =
                sharedPreferences.getBoolean("user_crash_details_permission" + zuid, true)
            val sendAnonymous =
                sharedPreferences.getBoolean("user_send_anonymous_permission" + zuid, true)
            // With no delegate instance, dc is "", which never equals the special data center.
            val dc = BaseAppDelegate.instance?.dataCenter ?: ""

            // The "zoho.ae" data center always tracks without personal data
            if (sharePermission && crashReportPermission && (sendAnonymous || dc == "zoho.ae")) {
                return AppticsTrackingState.USAGE_AND_CRASH_TRACKING_WITHOUT_PII
            }

            if (!sharePermission && crashReportPermission && (sendAnonymous || dc == "zoho.ae")) {
                return AppticsTrackingState.ONLY_CRASH_TRACKING_WITHOUT_PII
            }

            if (sharePermission && !crashReportPermission && (sendAnonymous || dc == "zoho.ae")) {
                return AppticsTrackingState.ONLY_USAGE_TRACKING_WITHOUT_PII
            }

            // Reaching this point with both flags true means the first check failed only because
            // anonymous sending is off outside that data center.
            if (sharePermission && crashReportPermission) {
                return AppticsTrackingState.USAGE_AND_CRASH_TRACKING_WITH_PII
            }

            if (!sharePermission && crashReportPermission) {
                return AppticsTrackingState.ONLY_CRASH_TRACKING_WITH_PII
            }

            if (sharePermission) {
                return AppticsTrackingState.ONLY_USAGE_TRACKING_WITH_PII
            }
        }
        return AppticsTrackingState.NO_TRACKING
    }

    /**
     * Returns "" when no zuid is stored. That makes getTrackingState return NO_TRACKING and makes
     * the migration mark itself complete.
     */
    @JvmStatic
    fun getZuid(context: Context): String {
        val sharedPreferences = context.getSharedPreferences("ServicePrefs", Context.MODE_PRIVATE)
        return sharedPreferences.getString("zuid", "")!!
    }

    /**
     * Apptics.b is set and called before the preferences are read. With no zuid the completion
     * flag is still set, so this method won't run the tracking-state step later while that flag
     * stays true.
     */
    @JvmStatic
    @Throws(Exception::class)
    fun migrateAppticsDataCenter(application: BaseAppDelegate) {
        Apptics.b = true
        Apptics.b(application)
        val sharedPreferences =
            application.getSharedPreferences("UserPrefs", Context.MODE_PRIVATE)
        if (TextUtils.isEmpty(getZuid(application))) {
            with(sharedPreferences.edit()) {
                putBoolean("is_apptics_dc_migration_completed", true)
                apply()
            }
            return
        }
        // The state is pushed only once, because after the flag is written later calls skip this
        // block.
        if (!sharedPreferences.getBoolean("is_apptics_dc_migration_completed", false)) {
            AppticsSettings.a(getTrackingState(application))
            with(sharedPreferences.edit()) {
                putBoolean("is_apptics_dc_migration_completed", true)
                apply()
            }
        }
    }


    /**
     * The event is sent only when isAppticsEnabled is exactly true, so a null delegate instance
     * skips it silently.
     */
    @JvmStatic
    fun trackEvent(eventName: String, eventUnifier: String) {
        if (BaseAppDelegate.instance?.isAppticsEnabled == true) {
            try {
                BaseAppDelegate.AppLogger.log()
                AppticsEvents.b(eventName, eventUnifier, null)

            } catch (e: Exception) {
                e.message
                val gson = BaseAppDelegate.gson
                BaseAppDelegate.AppLogger.log()
            }
        }
    }

    /**
     * With the JSON flag on and Apptics enabled, the properties go to AppticsEvents.a. With the
     * flag off, or with no delegate instance, the call falls back to trackEvent and the properties
     * are dropped.
     */
    @JvmStatic
    fun trackEventWithProperties(
        name: String,
        tag: String,
        properties: Map<*, *>
    ) {
        if (BaseAppDelegate.instance?.isAppticsJsonEnabled == true) {
            try {
                BaseAppDelegate.instance?.isAppticsEnabled?.let {
                    if (it) {
                        BaseAppDelegate.AppLogger.log()
                        AppticsEvents.a(name, tag, properties)
                    }
                }
            } catch (e: Exception) {
                e.message
                val gson = BaseAppDelegate.gson
                BaseAppDelegate.AppLogger.log()
            }
        } else {
            trackEvent(name, tag)
        }
    }

    /**
     * Each key is cast to String, so a non-String key throws ClassCastException, which the catch
     * below absorbs, and the event isn't sent. With the JSON flag off, only the tag is passed,
     * with null in place of properties.
     */
    @JvmStatic
    fun trackEventWithJson(
        tag: String,
        properties: HashMap<Any?, Any?>
    ) {
        if (BaseAppDelegate.instance?.isAppticsJsonEnabled == true) {
            try {
                if (BaseAppDelegate.instance?.isAppticsEnabled == true) {
                    val jsonObject = JSONObject()
                    properties.forEach {
                        jsonObject.put(it.key as String, it.value)
                    }
                    AppticsEvents.c(jsonObject, tag)
                }
            } catch (e: Exception) {
                e.message
                val gson = BaseAppDelegate.gson
                BaseAppDelegate.AppLogger.log()
            }
        } else {
            try {
                if (BaseAppDelegate.instance?.isAppticsEnabled == true) {
                    AppticsEvents.c(null, tag)
                }
            } catch (e: Exception) {
                e.message
                val gson = BaseAppDelegate.gson
                BaseAppDelegate.AppLogger.log()
            }
        }
    }
}
