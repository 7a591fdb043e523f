package com.zoho.apptics.ui

import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zoho.apptics.common.AppticsTrackingState

/**
 * ViewModel for the settings activity, managing the state of
 * crash and usage tracking UI components and saving the preferences.
 */
class SettingViewModel(val settingAction: SettingAction) : ViewModel() {

    // LiveData for crash tracking state
    val usageTracking = MutableLiveData<Boolean>()

    // LiveData for usage tracking state
    val crashTracking = MutableLiveData<Boolean>()

    // LiveData for PII state
    val piiEnabled = MutableLiveData<Boolean>()

    // LiveData for logger state
    val loggerEnabled = MutableLiveData<Boolean>()

    // LiveData for crash section visibility (shown only if crash tracker module is loaded)
    val crashSectionVisibility = MutableLiveData<Int>()

    // LiveData for logger section visibility (shown only if logger module is loaded)
    val loggerSectionVisibility = MutableLiveData<Int>()

    // LiveData for PII section visibility
    val piiSectionVisibility = MutableLiveData<Int>()

    init {
        usageTracking.value = settingAction.isCrashTrackerAvailable() // Defaults to whether the crash tracker is available
        // Check and update crash tracking state based on saved settings
        when (settingAction.getTrackingState()) {
            AppticsTrackingState.USAGE_AND_CRASH_TRACKING_WITH_PII -> {
                crashTracking.value = true
                usageTracking.value = true
                updatePiiState(true)
            }
            AppticsTrackingState.ONLY_USAGE_TRACKING_WITH_PII -> {
                usageTracking.value = false
                crashTracking.value = true
                updatePiiState(true)
            }
            AppticsTrackingState.ONLY_CRASH_TRACKING_WITH_PII -> {
                usageTracking.value = true
                crashTracking.value = false
                updatePiiState(true)
            }
            AppticsTrackingState.USAGE_AND_CRASH_TRACKING_WITHOUT_PII -> {
                crashTracking.value = true
                usageTracking.value = true
                updatePiiState(false)
            }
            AppticsTrackingState.ONLY_USAGE_TRACKING_WITHOUT_PII -> {
                usageTracking.value = false
                crashTracking.value = true
                updatePiiState(false)
            }
            AppticsTrackingState.ONLY_CRASH_TRACKING_WITHOUT_PII -> {
                usageTracking.value = true
                crashTracking.value = false
                updatePiiState(false)
            }
            AppticsTrackingState.NO_TRACKING -> {
                crashTracking.value = false
                usageTracking.value = false
                // piiEnabled is not touched here; the expression below sets it to false for this
                // state.
                piiSectionVisibility.value = View.GONE
            }
            else -> {
                crashTracking.value = false
            }
        }

        // Set the visibility of crash section based on module availability
        crashSectionVisibility.value = if (settingAction.isCrashTrackerAvailable()) View.VISIBLE else View.GONE

        // Initialize PII state based on the saved tracking state
        piiEnabled.value = when (settingAction.getTrackingState()) {
            AppticsTrackingState.USAGE_AND_CRASH_TRACKING_WITH_PII,
            AppticsTrackingState.ONLY_USAGE_TRACKING_WITH_PII,
            AppticsTrackingState.ONLY_CRASH_TRACKING_WITH_PII -> true
            AppticsTrackingState.USAGE_AND_CRASH_TRACKING_WITHOUT_PII,
            AppticsTrackingState.ONLY_USAGE_TRACKING_WITHOUT_PII,
            AppticsTrackingState.ONLY_CRASH_TRACKING_WITHOUT_PII,
            AppticsTrackingState.NO_TRACKING,
            AppticsTrackingState.UNKNOWN -> false
        }

        // Runs last so the logger section reflects the current module and remote-logging state.
        updateLoggerSection()
    }

    /**
     * With SDK version 0 the section is hidden and piiEnabled is left as it was; otherwise the
     * section is shown and the flag takes the given value.
     */
    fun updatePiiState(piiState: Boolean) {
        if (settingAction.getSdkVersion() == 0) {
            piiSectionVisibility.value = View.GONE
        } else {
            piiSectionVisibility.value = View.VISIBLE
            piiEnabled.value = piiState
        }
    }

    /**
     * loggerEnabled is only refreshed while the logger module is present; when it is absent the
     * previous value stays.
     */
    fun updateLoggerSection() {
        if (settingAction.isLoggerAvailable()) {
            loggerSectionVisibility.value = View.VISIBLE
            loggerEnabled.value = settingAction.isRemoteLoggingEnabled()
        } else {
            loggerSectionVisibility.value = View.GONE
        }
    }

    /**
     * Saves the tracking state selected in the UI and refreshes the dependent sections.
     */
    fun saveTrackingState() {
        // All three values must be set before this is called; each !! throws NullPointerException
        // otherwise.
        val usage = usageTracking.value!!
        val crash = crashTracking.value!!
        val pii = piiEnabled.value!!
        val trackingState = if (usage && crash) {
            if (pii) {
                AppticsTrackingState.USAGE_AND_CRASH_TRACKING_WITH_PII
            } else {
                AppticsTrackingState.USAGE_AND_CRASH_TRACKING_WITHOUT_PII
            }
        } else if (usage) {
            if (pii) {
                AppticsTrackingState.ONLY_CRASH_TRACKING_WITH_PII
            } else {
                AppticsTrackingState.ONLY_CRASH_TRACKING_WITHOUT_PII
            }
        } else if (crash) {
            if (pii) {
                AppticsTrackingState.ONLY_USAGE_TRACKING_WITH_PII
            } else {
                AppticsTrackingState.ONLY_USAGE_TRACKING_WITHOUT_PII
            }
        } else {
            AppticsTrackingState.NO_TRACKING
        }
        // Saved before the logger section is refreshed, so the refresh reads the state after this
        // change.
        settingAction.setTrackingState(trackingState)
        updateLoggerSection()
        // PII visibility follows only whether any tracking is on. For example, usage off, crash
        // off gives NO_TRACKING and hides the section.
        if(trackingState == AppticsTrackingState.NO_TRACKING) {
            piiSectionVisibility.value = View.GONE
        } else {
            piiSectionVisibility.value = View.VISIBLE
        }
    }
}
