// Stand-in for the analytics SDK, which is not part of this program: it keeps the tracking state
// the app last chose, and sends nothing.
package com.zoho.apptics.common

object AppticsSettings {

    private var trackingState: AppticsTrackingState = AppticsTrackingState.UNKNOWN

    /** Applies the user's tracking choice. */
    @JvmStatic
    fun a(state: AppticsTrackingState) {
        trackingState = state
    }
}
