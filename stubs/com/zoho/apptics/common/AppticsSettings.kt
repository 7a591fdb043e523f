// Stand-in for the analytics SDK, which is not part of this program: keeps the tracking state
// the app sets.
package com.zoho.apptics.common

object AppticsSettings {

    @JvmStatic
    var trackingState: AppticsTrackingState = AppticsTrackingState.UNKNOWN

    @JvmStatic
    fun a(state: AppticsTrackingState) {
        trackingState = state
    }
}
