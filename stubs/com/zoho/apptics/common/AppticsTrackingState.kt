// Stand-in for the analytics SDK (not part of this program): the consent states the app maps its
// user settings onto.
package com.zoho.apptics.common

enum class AppticsTrackingState {
    USAGE_AND_CRASH_TRACKING_WITHOUT_PII,
    ONLY_CRASH_TRACKING_WITHOUT_PII,
    ONLY_USAGE_TRACKING_WITHOUT_PII,
    USAGE_AND_CRASH_TRACKING_WITH_PII,
    ONLY_CRASH_TRACKING_WITH_PII,
    ONLY_USAGE_TRACKING_WITH_PII,
    NO_TRACKING
}
