/*
 * Declares the contract for reading and writing app-wide stored settings: account and session
 * data, locale and region, feature flags, listeners and saved entries. Getters marked @NotNull
 * promise a value, so an implementation with nothing stored must return a fallback such as an
 * empty string or empty set rather than null. Int and boolean getters return primitives and so
 * have no null case at all, while both listener setters are marked @Nullable and accept null.
 */
package com.zoho.core.sharedpreference;

import com.zoho.finance.util.Version;
import com.zoho.invoice.modules.autoComplete.kotlin.domain.constants.AutoCompleteEntity;

import app.model.preferences.GeneralPreference;

import java.util.Set;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import account.AccountCallback;

public interface AppPreferences {
    @NotNull
    String getApiKey();

    @NotNull
    String getAuthToken();

    @NotNull
    String getCountryCode();

    @NotNull
    String getCurrencyCode();

    @NotNull
    String getDeviceId();

    int getLaunchCount();

    @NotNull
    String getLocale();

    @NotNull
    String getOrganizationName();

    @NotNull
    String getPortalUrl();

    /**
     * Returned as a Set, so entries carry no duplicates and the interface promises no order.
     */
    @NotNull
    Set<String> getRecentSearches();

    /**
     * A primitive int, so an unset count has to be reported as some number the implementation
     * chooses.
     */
    int getRetryCount();

    @NotNull
    String getSessionToken();

    @NotNull
    String getTimezone();

    int getThemeIndex();

    @NotNull
    String getUserEmail();

    @NotNull
    String getUserId();

    /**
     * The boolean getters from here on give no default for an unset value; each implementation
     * decides what an absent setting reads as.
     */
    boolean isAnalyticsEnabled();

    boolean isAppLockEnabled();

    boolean isAutoSyncEnabled();

    boolean isBiometricEnabled();

    boolean isCacheEnabled();

    boolean isCrashReportingEnabled();

    boolean isDarkModeEnabled();

    boolean isDebugMode();

    boolean isEmailVerified();

    boolean isFirstRun();

    boolean isInitialized();

    boolean isLoggedIn();

    boolean isNotificationsEnabled();

    boolean isOfflineMode();

    boolean isOnboardingComplete();

    boolean isPinEnabled();

    boolean isPremiumUser();

    boolean isPushEnabled();

    boolean isReminderEnabled();

    boolean isSubscribed();

    boolean isSyncEnabled();

    boolean isTaxEnabled();

    boolean isTrialExpired();

    void saveAutoCompleteEntry(@NotNull AutoCompleteEntity autoCompleteEntity);

    /**
     * Null is allowed here by the annotation; what storing null does depends on the
     * implementation.
     */
    void setChangeListener(@Nullable GeneralPreference generalPreference);

    void setSelectedLanguage(@NotNull String language);

    void setAutoLockEnabled(boolean enabled);

    void setSessionListener(@Nullable AccountCallback accountCallback);

    void clearSession();

    /**
     * Returns a Version object rather than a plain string like the other identity getters.
     */
    @NotNull
    Version getAppVersion();

    boolean isFeedbackShown();

    @NotNull
    String getLanguageCode();

    @NotNull
    String getRegion();

    /** The modules the organization has turned on, by their API names ("invoice", "project"). */
    @NotNull
    Set<String> getEnabledModules();

    /** The estimates module's name as the organisation's edition calls it (e.g. quotes). */
    @NotNull
    String getEstimateModuleName();
}
