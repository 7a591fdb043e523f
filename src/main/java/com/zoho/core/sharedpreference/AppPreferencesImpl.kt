/*
 * Answers every setting from one SharedPreferences file that AppUtil.getPreferences gives for the
 * context, while the country code, app version and estimates title come straight from AppUtil.
 * Each getter reads a single key through the text and flag helpers or a direct typed read, so a
 * missing key never fails a read. Writers change one key, or remove two, and commit with apply,
 * which returns before the disk write. The two listener setters only keep the object passed in,
 * replacing any earlier one.
 */
package com.zoho.core.sharedpreference

import android.content.Context
import android.content.SharedPreferences
import account.AccountCallback
import app.model.preferences.GeneralPreference
import com.zoho.finance.util.Version
import com.zoho.invoice.modules.autoComplete.kotlin.domain.constants.AutoCompleteEntity
import com.zoho.invoice.util.AppUtil

/**
 * AppPreferences over the organisation's ServicePrefs, where the app stores its settings; a setting
 * never stored answers its default (off, empty, none). The subscription answers come from what the
 * server stored (`is_premium_user`, `is_subscribed`, `is_trial_expired`); nothing sets them here.
 */
class AppPreferencesImpl(private val context: Context) : AppPreferences {
    /**
     * Looked up on each access rather than held, so every read and edit goes through AppUtil.
     */
    private val prefs: SharedPreferences get() = AppUtil.getPreferences(context)
    private var generalPreference: GeneralPreference? = null
    private var accountCallback: AccountCallback? = null

    /**
     * orEmpty turns the platform's nullable String into a non-null one; a missing key already
     * gives the empty default.
     */
    private fun text(key: String) = prefs.getString(key, "").orEmpty()
    private fun flag(key: String) = prefs.getBoolean(key, false)

    override fun getApiKey() = text("api_key")
    override fun getAuthToken() = text("auth_token")
    override fun getCountryCode() = AppUtil.getCountryCode(context)
    override fun getCurrencyCode() = text("currency_code")
    override fun getDeviceId() = text("device_id")
    override fun getLaunchCount() = prefs.getInt("launch_count", 0)
    override fun getLocale() = text("locale")
    override fun getOrganizationName() = text("org_name")
    override fun getPortalUrl() = text("portal_url")
    /**
     * A null default plus orEmpty makes a never-stored set read as empty.
     */
    override fun getRecentSearches(): Set<String> = prefs.getStringSet("recent_searches", null).orEmpty()
    override fun getRetryCount() = prefs.getInt("retry_count", 0)
    override fun getSessionToken() = text("session_token")
    override fun getTimezone() = text("time_zone")
    override fun getThemeIndex() = prefs.getInt("theme_index", 0)
    override fun getUserEmail() = text("email")
    override fun getUserId() = text("user_id")
    override fun isAnalyticsEnabled() = flag("is_tracking_consent_given")
    override fun isAppLockEnabled() = flag("is_app_lock_enabled")
    override fun isAutoSyncEnabled() = flag("is_auto_sync_enabled")
    override fun isBiometricEnabled() = flag("is_biometric_enabled")
    override fun isCacheEnabled() = flag("is_cache_enabled")
    override fun isCrashReportingEnabled() = flag("is_crash_reporting_enabled")
    override fun isDarkModeEnabled() = flag("is_dark_mode_enabled")
    override fun isDebugMode() = flag("is_debug_mode")
    override fun isEmailVerified() = flag("is_email_verified")
    /**
     * Unlike the other flags this one defaults to true, so a first run is assumed until the key is
     * stored.
     */
    override fun isFirstRun() = prefs.getBoolean("is_first_run", true)
    override fun isInitialized() = flag("is_initialized")
    override fun isLoggedIn() = flag("is_logged_in")
    override fun isNotificationsEnabled() = flag("is_notifications_enabled")
    override fun isOfflineMode() = flag("is_offline_mode")
    override fun isOnboardingComplete() = flag("is_onboarding_complete")
    override fun isPinEnabled() = flag("is_pin_enabled")
    override fun isPremiumUser() = flag("is_premium_user")
    override fun isPushEnabled() = flag("is_push_enabled")
    override fun isReminderEnabled() = flag("is_reminder_enabled")
    override fun isSubscribed() = flag("is_subscribed")
    override fun isSyncEnabled() = flag("is_sync_enabled")
    override fun isTaxEnabled() = flag("is_tax_enabled")
    override fun isTrialExpired() = flag("is_trial_expired")

    /** Adds the entry to the recent searches. */
    override fun saveAutoCompleteEntry(autoCompleteEntity: AutoCompleteEntity) {
        // The plus builds a new set instead of changing the one SharedPreferences returned; only
        // the entry's name is kept, a name already present adds nothing, and nothing here caps the
        // size.
        prefs.edit().putStringSet("recent_searches", getRecentSearches() + autoCompleteEntity.name).apply()
    }

    override fun setChangeListener(generalPreference: GeneralPreference?) {
        this.generalPreference = generalPreference
    }

    override fun setSelectedLanguage(language: String) {
        // Writes the key that getLocale and getLanguageCode both read.
        prefs.edit().putString("locale", language).apply()
    }

    override fun setAutoLockEnabled(enabled: Boolean) {
        prefs.edit().putBoolean("is_app_lock_enabled", enabled).apply()
    }

    override fun setSessionListener(accountCallback: AccountCallback?) {
        this.accountCallback = accountCallback
    }

    override fun clearSession() {
        // Both tokens go in one edit; afterwards their getters answer the empty string, while
        // api_key and every other key stay.
        prefs.edit().remove("session_token").remove("auth_token").apply()
    }

    override fun getAppVersion(): Version = AppUtil.getVersion(context)
    override fun isFeedbackShown() = flag("is_feedback_shown")
    override fun getLanguageCode() = text("locale")
    override fun getRegion() = text("region")
    override fun getEnabledModules(): Set<String> = prefs.getStringSet("enabled_modules", null).orEmpty()
    override fun getEstimateModuleName() = AppUtil.getEstimatesTitle(context)
}
