// Stand-in for the analytics SDK (not part of this program): keeps the consent state the app sets.
package com.zoho.apptics.common

object AppticsSettings {
    @JvmStatic
    var trackingState: AppticsTrackingState = AppticsTrackingState.NO_TRACKING
        private set

    /** Sets the user's tracking consent. */
    @JvmStatic
    fun a(state: AppticsTrackingState) {
        trackingState = state
    }
}
