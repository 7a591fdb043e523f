package com.zoho.core.sharedpreference

import android.content.Context
import android.content.SharedPreferences
import account.AccountCallback
import app.model.preferences.GeneralPreference
import com.zoho.finance.util.Version
import com.zoho.invoice.modules.autoComplete.kotlin.domain.constants.AutoCompleteEntity
import com.zoho.invoice.util.AppUtil

/**
 * The app's preferences (the app component builds it on the application context): the signed-in
 * organisation's settings, read from its ServicePrefs where the sign-in and the settings screens
 * store them, and the app's own flags, kept there under their own names.
 */
class AppPreferencesImpl(private val context: Context) : AppPreferences {
    private val prefs: SharedPreferences get() = AppUtil.getPreferences(context)

    /** The general preferences last handed in, and who hears of the session. */
    var generalPreference: GeneralPreference? = null
        private set
    var sessionListener: AccountCallback? = null
        private set

    private fun text(key: String): String = prefs.getString(key, "") ?: ""

    private fun flag(key: String, default: Boolean = false): Boolean = prefs.getBoolean(key, default)

    override fun getApiKey(): String = text("api_key")
    override fun getAuthToken(): String = text("auth_token")
    override fun getCountryCode(): String = AppUtil.getCountryCode(context)
    override fun getCurrencyCode(): String = AppUtil.getCurrencyCode(context)
    override fun getDeviceId(): String = text("device_id")
    override fun getLaunchCount(): Int = prefs.getInt("launch_count", 0)
    override fun getLocale(): String = context.resources.configuration.locales[0].toString()
    override fun getOrganizationName(): String = AppUtil.getOrganizationName(context)
    override fun getPortalUrl(): String = text("portal_url")
    override fun getRecentSearches(): Set<String> = prefs.getStringSet("recent_searches", null) ?: emptySet()
    override fun getRetryCount(): Int = prefs.getInt("retry_count", 0)
    override fun getSessionToken(): String = text("session_token")
    override fun getTimezone(): String = text("time_zone")
    override fun getThemeIndex(): Int = prefs.getInt("theme_index", 0)
    override fun getUserEmail(): String = AppUtil.getPrimaryEmail(AppUtil.getSignedInUser(context))
    override fun getUserId(): String = AppUtil.getZuid(context)
    override fun isAnalyticsEnabled(): Boolean = flag("is_analytics_enabled", true)
    override fun isAppLockEnabled(): Boolean = flag("is_app_lock_enabled")
    override fun isAutoSyncEnabled(): Boolean = flag("is_auto_sync_enabled", true)
    override fun isBiometricEnabled(): Boolean = flag("is_biometric_enabled")
    override fun isCacheEnabled(): Boolean = flag("is_cache_enabled", true)
    override fun isCrashReportingEnabled(): Boolean = flag("is_crash_reporting_enabled", true)
    override fun isDarkModeEnabled(): Boolean = flag("is_dark_mode_enabled")
    override fun isDebugMode(): Boolean = flag("is_debug_mode")
    override fun isEmailVerified(): Boolean = !AppUtil.hasNoPrimaryEmail(context)
    override fun isFirstRun(): Boolean = flag("is_first_run", true)
    override fun isInitialized(): Boolean = AppUtil.getOrganizationId(context).isNotEmpty()
    override fun isLoggedIn(): Boolean = AppUtil.getSignedInUser(context) != null
    override fun isNotificationsEnabled(): Boolean = flag("is_notifications_enabled", true)
    override fun isOfflineMode(): Boolean = flag("is_offline_mode")
    override fun isOnboardingComplete(): Boolean = flag("is_onboarding_complete")
    override fun isPinEnabled(): Boolean = flag("is_pin_enabled")

    // No purchase is verified on this device (the billing client answers unpaid), so the plan
    // checks answer unpaid and the trial as over.
    override fun isPremiumUser(): Boolean = false
    override fun isSubscribed(): Boolean = false
    override fun isTrialExpired(): Boolean = true

    override fun isPushEnabled(): Boolean = flag("is_push_enabled", true)
    override fun isReminderEnabled(): Boolean = flag("is_reminder_enabled", true)
    override fun isSyncEnabled(): Boolean = flag("is_sync_enabled", true)
    override fun isTaxEnabled(): Boolean = flag("is_tax_registered")

    /** Adds the auto-complete source searched to the recent searches. */
    override fun saveAutoCompleteEntry(autoCompleteEntity: AutoCompleteEntity) {
        prefs.edit().putStringSet("recent_searches", recentSearches + autoCompleteEntity.source).apply()
    }

    override fun setChangeListener(generalPreference: GeneralPreference?) {
        this.generalPreference = generalPreference
    }

    override fun setSelectedLanguage(language: String) {
        prefs.edit().putString("selected_language", language).apply()
    }

    override fun setSessionListener(accountCallback: AccountCallback?) {
        sessionListener = accountCallback
    }

    override fun setAutoLockEnabled(enabled: Boolean) {
        prefs.edit().putBoolean("is_app_lock_enabled", enabled).apply()
    }

    /** Forgets the session's tokens. */
    override fun clearSession() {
        prefs.edit().remove("auth_token").remove("session_token").apply()
    }

    override fun getAppVersion(): Version = AppUtil.getVersion(context)
    override fun isFeedbackShown(): Boolean = flag("is_feedback_shown")
    override fun getLanguageCode(): String = text("selected_language").ifEmpty { AppUtil.getAppLanguage(context) }
    override fun getRegion(): String = AppUtil.getRegionCode(context)
    override fun getEnabledModules(): Set<String> = prefs.getStringSet("enabled_modules", null) ?: emptySet()
}
