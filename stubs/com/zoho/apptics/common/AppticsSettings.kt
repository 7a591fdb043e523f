// Stand-in for the analytics SDK's settings (the SDK is not part of this program): it keeps the
// consent state the app sets.
package com.zoho.apptics.common

object AppticsSettings {
    @JvmStatic
    var trackingState: AppticsTrackingState = AppticsTrackingState.UNKNOWN
        private set

    @JvmStatic
    fun a(state: AppticsTrackingState) {
        trackingState = state
    }
}
