/*
 * Implements SettingAction by reading and writing the Apptics SDK's tracking state, remote-logging
 * switch and module availability.
 */
package com.zoho.apptics.ui

import com.zoho.apptics.common.AppticsSettings
import com.zoho.apptics.common.AppticsTrackingState
import com.zoho.apptics.core.AppticsModule
import com.zoho.apptics.core.di.AppticsCoreGraph
import com.zoho.apptics.core.remotelogging.RemoteLogsManager

class SettingActionImpl : SettingAction {
    override fun getSdkVersion(): Int {
        return AppticsModule.r
    }

    override fun setTrackingState(trackingState: AppticsTrackingState) {
        AppticsSettings.a(trackingState)
    }

    override fun getTrackingState(): AppticsTrackingState {
        val value = AppticsCoreGraph.e().h()
        // Maps the stored raw value back to the enum entry whose value matches. An unmatched value
        // yields UNKNOWN instead of throwing.
        return AppticsTrackingState.values().find { it.value == value } ?: AppticsTrackingState.UNKNOWN
    }

    override fun isLoggerAvailable(): Boolean {
        // A module counts as available when its lookup returns non-null.
        return AppticsModule.d(AppticsModule.Modules.LOGGER) != null
    }

    override fun isRemoteLoggingEnabled(): Boolean {
        // The value of u is cast to RemoteLogsManager, so any other type throws
        // ClassCastException.
        return (AppticsCoreGraph.u.value as RemoteLogsManager).isEnabled()
    }

    override fun setRemoteLoggingEnabled(state: Boolean) {
        return (AppticsCoreGraph.u.value as RemoteLogsManager).setEnabled(state)
    }

    override fun isCrashTrackerAvailable(): Boolean {
        return AppticsModule.d(AppticsModule.Modules.CRASH_TRACKER) != null

    }

    /**
     * This is not an override, so callers need a SettingActionImpl reference rather than a
     * SettingAction.
     */
    fun isCoreEnabled(): Boolean {
        return AppticsCoreGraph.e().c()
    }
}
