// Stand-in for the analytics SDK's settings contract, which is not part of this program; the
// program's SettingActionImpl implements it.
package com.zoho.apptics.ui

import com.zoho.apptics.common.AppticsTrackingState

interface SettingAction {
    fun getSdkVersion(): Int
    fun setTrackingState(trackingState: AppticsTrackingState)
    fun getTrackingState(): AppticsTrackingState
    fun isLoggerAvailable(): Boolean
    fun isRemoteLoggingEnabled(): Boolean
    fun setRemoteLoggingEnabled(state: Boolean)
    fun isCrashTrackerAvailable(): Boolean
}
