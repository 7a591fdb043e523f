package com.zoho.finance.util

/** Screen and action events, for callers that name the tracker AnalyticsTrackingHelper (see AppticsTrackingHelper). */
object AnalyticsTrackingHelper {
    fun trackEvent(eventName: String, eventUnifier: String) = AppticsTrackingHelper.trackEvent(eventName, eventUnifier)
}
