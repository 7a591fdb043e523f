package com.zoho.finance.util

/** Usage events of the finance screens, sent through Apptics with their properties. */
object AnalyticsUtil {

    @JvmStatic
    @JvmOverloads
    fun trackEvent(eventName: String, group: String, properties: Map<String, String> = emptyMap()) {
        if (properties.isEmpty()) {
            AppticsTrackingHelper.trackEvent(eventName, group)
        } else {
            AppticsTrackingHelper.trackEventWithProperties(eventName, group, properties)
        }
    }
}
